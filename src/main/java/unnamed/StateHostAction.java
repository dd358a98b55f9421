package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A toggle's value change sent to the host, picked by kind. Kind 3: a pen tilt axis button
 * (ComposeContentFunction 5) turns one axis option ("reverse_horizontal", "reverse_vertical",
 * "swap") on or off in the running tilt calibration. The labels state is kept for its callers.
 */
public final class StateHostAction implements Transformer {
    public final String value;
    public final CanvasHost host;
    public final MutableState state;
    public final byte kind;

    public StateHostAction(String value, CanvasHost host, MutableState state, byte kind) {
        this.value = value;
        this.host = host;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (this.kind != 3) {
            throw new IllegalStateException("StateHostAction kind " + this.kind + " is built by nothing");
        }
        AdjustmentActions.send(this.host, null, JsonBuilder.build(new Pair("kind", "axes"),
                new Pair("axes", JsonBuilder.build(new Pair(this.value, checked)))), null);
        return Unit.INSTANCE;
    }
}
