/*
 * Turns a gesture phase string into a gesture message sent to the host. A down phase first stores,
 * in stateTarget, the start object produced by the action held in stateSource, and records the
 * hold time. Every phase then builds the gesture from both states and a snapshot of the gesture
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class GestureDispatcher implements Transformer {
    public final double holdTime;
    public final MutableState stateSource;
    public final MutableState stateTarget;
    public final CanvasHost host;
    public final GestureState gestureState;

    public GestureDispatcher(double holdTime, CanvasHost host, MutableState stateSource, MutableState stateTarget, GestureState gestureState) {
        this.holdTime = holdTime;
        this.host = host;
        this.stateSource = stateSource;
        this.stateTarget = stateTarget;
        this.gestureState = gestureState;
    }

    @Override
    public final Object transform(Object value) {
        String phase = (String)value;
        // A null phase throws here.
        phase.getClass();
        boolean isDown = phase.equals("down");
        MutableState source = this.stateSource;
        MutableState target = this.stateTarget;
        GestureState state = this.gestureState;
        if (isDown) {
            Action0 block = (Action0)source.getValue();
            JSONObject start = (JSONObject)block.invoke();
            target.setValue(start);
            state.setHoldTime(this.holdTime);
        }
        JSONObject gesture = ClickableComposables.buildGesture(target, source, state.snapshot());
        // stateTarget is cleared only after the gesture is built, so a phase other than down still
        // reports the start captured at down.
        if (!phase.equals("down")) {
            target.setValue(null);
        }
        JSONObject payload = JsonBuilder.build(new JsonPair("op", "gesture"), new JsonPair("phase", phase), new JsonPair("action", gesture));
        ClickableComposables.sendAction(this.host, payload, false);
        return Unit.INSTANCE;
    }
}
