package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The new-drawing number field's LaunchedEffect on its formatted value and focus (kind 2, the one
 * built): when the value comes in anew (or the focus changes) while the field holds no edit of
 * its own, the field shows it, in the "edit" form while focused and the "text" form otherwise. A
 * commit's echo (the formatted value the field committed from, kept in committed) is then
 * settled.
 */
public final class jh implements Function2 {
    public final JSONObject formatted;
    public final MutableState edited;
    public final MutableState committed;
    public final MutableState focused;
    public final MutableState textValue;
    public final Continuation continuation;
    public final int kind;

    public jh(JSONObject formatted, MutableState edited, MutableState committed, MutableState focused, MutableState textValue,
            Continuation continuation, int kind) {
        this.formatted = formatted;
        this.edited = edited;
        this.committed = committed;
        this.focused = focused;
        this.textValue = textValue;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!((Boolean) this.edited.getValue()).booleanValue()) {
            String form = ((Boolean) this.focused.getValue()).booleanValue() ? "edit" : "text";
            String shown = this.formatted.optString(form, this.formatted.optString("text"));
            ai2 current = (ai2) this.textValue.getValue();
            if (current == null || !current.a.f.equals(shown)) {
                this.textValue.setValue(new ai2(0L, 6, shown));
            }
        }
        if (this.committed.getValue() != null && !this.formatted.toString().equals(this.committed.getValue())) {
            this.committed.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
