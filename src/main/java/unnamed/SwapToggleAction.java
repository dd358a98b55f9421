/*
 * Action with two behaviours chosen by mode, both ending in a call to next. Mode 0 clears target's
 * selected flag and sends an op swap JSON object; any other mode resets target to a new i52 and
 * sends an empty string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.Pair;

public final class SwapToggleAction implements Action {
	public final byte mode;
    public final Transformer next;
    public final MutableState target;

    public SwapToggleAction(Transformer next, MutableState target, byte mode) {
    	this.mode = mode;
        this.next = next;
        this.target = target;
    }

    @Override
    public final Object run() {
        Unit unit = rb2.a;
    	MutableState target = this.target;
    	byte mode = this.mode;
        Transformer next = this.next;
    	if (mode != 0) {
		    target.setValue(new i52(0L, 6, ""));
            next.transform("");
    	} else {
		    CanvasComposeUtils.setSelectedFlag(target, false);
            next.transform(JsonBuilder.build(new Pair("op", "swap")));
    	}
        return unit;
    }
}
