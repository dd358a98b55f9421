package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * The pen tilt calibration's steps (firmer or lighter sensitivity, apply, cancel) as the tilt editors send
 * them: a {@code tilt_calibration} message whose action is the step, as the axis toggles send theirs
 * (TaskDispatcher2 case 3). The device is the one the engine's calibration holds; the editor's device JSON
 * only names it.
 */
public final class AdjustmentActions {
    private AdjustmentActions() {
    }

    public static void send(CanvasHost host, JSONObject device, JSONObject action, Object callback) {
        host.sendCanvasCommand(JsonBuilder.build(new Pair("type", "tilt_calibration"), new Pair("action", action)), false, callback);
    }
}
