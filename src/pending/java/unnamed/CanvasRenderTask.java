/*
 * Captures every argument of one ScopeUtils.propertyRow call in final fields so that apply2 can
 * issue the same call again with a fresh Composer. The constructor stores the values once. apply2
 * adapts the BinaryFunction signature by casting its first argument to a Composer and checking the
 * second. It then derives flags from the stored changed value rather than from the argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;

/**
 * Replays ScopeUtils.propertyRow with the captured row arguments on recomposition.
 */
public final class CanvasRenderTask implements BinaryFunction {
    /**
     * All fields are final and set only in the constructor, so each apply2 call passes identical
     * row arguments.
     */
    public final CanvasHost host;
    public final JSONObject json;
    public final int index;
    public final boolean flag;
    public final Modifier elevation;
    public final Transformer transformer;
    public final String label;
    public final String value;
    public final Action firstAction;
    public final Action secondAction;
    public final int changed;
    public final short defaults;

    public CanvasRenderTask(CanvasHost host, JSONObject json, int index, boolean flag, Modifier elevation, Transformer transformer, String label, String value, Action firstAction, Action secondAction, int changed, int defaults) {
        this.host = host;
        this.json = json;
        this.index = index;
        this.flag = flag;
        this.elevation = elevation;
        this.transformer = transformer;
        this.label = label;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        // changed keeps all 32 bits, while defaults is cut to 16.
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // A non-Composer argument fails here with ClassCastException, and the following getClass
        // call throws NullPointerException on a null changedArg; that integer's value is never
        // read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on changed before xf1.K.
        int changedFlags = xf1.K(this.changed | 1);
        // For example, a stored changed of 6 reaches xf1.K as 7, and 7 stays 7; defaults is
        // widened back from its 16-bit copy.
        ScopeUtils.propertyRow(this.host, this.json, this.index, this.flag, this.elevation, this.transformer, this.label, this.value, this.firstAction, this.secondAction, composer, changedFlags, this.defaults);
        // rb2.a is returned whatever propertyRow did.
        return rb2.a;
    }
}
