/*
 * Action that passes the canvas host, the id, the flag state and the current Boolean in the value
 * state to ContextUtils.applyToggle, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasToggle implements Action {

    public final byte variant;
    public final CanvasHost host;
    public final long id;
    public final MutableState value;
    public final MutableState flag;

    public CanvasToggle(CanvasHost host, long id, MutableState value, MutableState flag, byte variant) {
        this.variant = variant;
        this.host = host;
        this.id = id;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object execute() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = flag;
        MutableState mutableState2 = value;
        long id = this.id;
        CanvasHost canvasHost = this.host;
        // Both variants make the same call. A non-Boolean in the value state fails the cast with
        // ClassCastException.
        if (variant != 0) {
            ContextUtils.applyToggle(canvasHost, id, mutableState, (Boolean) mutableState2.getValue());
        } else {
            ContextUtils.applyToggle(canvasHost, id, mutableState, (Boolean) mutableState2.getValue());
        }
        return unit;
    }
}
