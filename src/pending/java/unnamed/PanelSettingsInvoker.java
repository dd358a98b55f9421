/*
 * Holds one set of arguments for Theme.panelSettings and replays that call each time it is invoked
 * with a Composer. The constructor sets every field, and invoke passes them on unchanged except
 * for flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Theme.panelSettings with the captured arguments when called with a Composer.
 */
public final class PanelSettingsInvoker implements BinaryFunction {
    public final Action action1;
    public final Action action2;
    public final boolean animate;
    public final float f1;
    public final float f2;
    public final int flags;
    public final String label;
    public final JSONObject panel;
    public final JSONObject values;
    public final BitmapHolder bitmapHolder;
    public final boolean visible;

    /**
     * Parameters are stored in the same order that invoke passes them to Theme.panelSettings, with
     * the Composer inserted before the flags.
     */
    public PanelSettingsInvoker(JSONObject jSONObject, BitmapHolder bitmapHolder, JSONObject jSONObject2, String str, float f, float f2, boolean z, boolean z2, Action action, Action action2, int i) {
        this.panel = jSONObject;
        this.bitmapHolder = bitmapHolder;
        this.values = jSONObject2;
        this.label = str;
        this.f1 = f;
        this.f2 = f2;
        this.animate = z;
        this.visible = z2;
        this.action1 = action;
        this.action2 = action2;
        this.flags = i;
    }

    @Override // unnamed.Invocable2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or these casts throw. The Integer's
        // value itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before converting them with
        // updateChangedFlags.
        Theme.panelSettings(this.panel, this.bitmapHolder, this.values, this.label, this.f1, this.f2, this.animate, this.visible, this.action1, this.action2, composer, ResultUtils.updateChangedFlags(this.flags | 1));
        // Always returns Unit.INSTANCE, since the call is made only for its side effects.
        return Unit.INSTANCE;
    }
}
