package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A click that sends one step of the pen tilt calibration, picked by kind. Kind 2 is a sensitivity
 * button of the calibrated editor (ComposeContentFunction 4): firmer (flag false) or lighter (flag
 * true) for the device config, as ActionDispatcher2 15/16 do without one.
 */
public final class HostToggleAction implements Action {
    public final byte kind;
    public final CanvasHost host;
    public final JSONObject device;
    public final boolean flag;

    public HostToggleAction(byte kind, CanvasHost host, JSONObject device, boolean flag) {
        this.kind = kind;
        this.host = host;
        this.device = device;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        if (this.kind != 2) {
            throw new IllegalStateException("HostToggleAction kind " + this.kind + " is built by nothing");
        }
        AdjustmentActions.send(this.host, this.device,
                JsonBuilder.build(new Pair("kind", "sensitivity"), new Pair("lighter", Boolean.valueOf(this.flag))), null);
        return Unit.INSTANCE;
    }
}
