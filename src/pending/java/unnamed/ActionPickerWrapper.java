/*
 * Composable recompose callback. Each invocation takes the composer from its first argument and
 * uses the second only for a type and null check. It then repeats a SettingControls.noticeButton
 * call with the fields stored at construction. The stored changed bits get bit 0 or-ed in and go
 * through RecomposeScopeImplKt.updateChangedFlags, while flags is passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of a canvas notice's action button (SettingControls.noticeButton) so
 * it can be called again with the same values. Both kinds make the identical call.
 */
public final class ActionPickerWrapper implements BinaryFunction {

    public final int kind;

    public final JSONObject json;

    public final boolean expanded;

    public final int position;

    public final String label;

    public final boolean highlighted;

    public final String detail;

    public final boolean checked;

    public final Function1 content;

    public final int changed;

    public final int flags;

    /**
     * Every field is final, so repeated invocations pass identical values. Kind only selects a
     * switch branch and changes nothing in the call.
     */
    public ActionPickerWrapper(JSONObject json, boolean expanded, int position, String label, boolean highlighted, String detail, boolean checked, Function1 content, int changed, int flags, int kind) {

        this.kind = kind;

        this.json = json;

        this.expanded = expanded;

        this.position = position;

        this.label = label;

        this.highlighted = highlighted;

        this.detail = detail;

        this.checked = checked;

        this.content = content;

        this.changed = changed;

        this.flags = flags;

    }

    @Override // unnamed.jl0

    public final Object invoke(Object $composer, Object changed) {

        Composer $composer2 = (Composer) $composer;

        ((Integer) changed).getClass();

        switch (this.kind) {

            case 0:

                JSONObject jSONObject = this.json;

                String str = this.label;

                String str2 = this.detail;

                // Or-ing in bit 0 turns a stored changed of 6 into 7 before updateChangedFlags
                // converts the bits for the repeated call.
                int i = this.changed | 1;

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i);

                SettingControls.noticeButton(jSONObject, this.expanded, this.position, str, this.highlighted, str2, this.checked, this.content, $composer2, changedFlags, this.flags);

                return uo2.a;

            default:

                JSONObject jSONObject3 = this.json;

                String str3 = this.label;

                String str4 = this.detail;

                int i3 = this.changed | 1;

                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3);

                SettingControls.noticeButton(jSONObject3, this.expanded, this.position, str3, this.highlighted, str4, this.checked, this.content, $composer2, changedFlags2, this.flags);

                return uo2.a;

        }

    }

}
