/*
 * A deferred action that copies its captured fields into locals and passes all but next and steps
 * to ey0.shouldApply. Only when that check succeeds does it run the wrapped next action and then
 * report the step through ey0.applyStep. The report carries a JSON payload with type "step" and
 * the step count. The action holds no state of its own beyond what the constructor stores.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

/**
 * When run, fires a step event only if ey0.shouldApply accepts every captured value.
 * Otherwise it does nothing. run always returns Unit.INSTANCE.
 */
public final class StepAction implements Action {
    /**
     * Runs before ey0.applyStep is called, and only when the check succeeds.
     */
    public final Action next;
    /**
     * Boxed into the payload as the "steps" value.
     */
    public final int steps;
    public final String label;
    public final MutableState heightState;
    public final MutableState widthState;
    public final MutableState offsetState;
    public final MutableState colorState;
    public final String title;
    public final DoubleRange shape;
    public final Transformer onPress;
    public final Transformer onRelease;
    public final Modifier modifier;
    public final JSONObject payload;
    public final boolean enabled;
    public final boolean visible;
    public final boolean focused;
    public final CanvasHost host;
    public final MutableState xState;
    public final MutableState yState;

    public StepAction(Action next, int steps, String label, MutableState heightState, MutableState widthState, MutableState offsetState, MutableState colorState, String title, DoubleRange shape, Transformer onPress, Transformer onRelease, Modifier modifier, JSONObject payload, boolean enabled, boolean visible, boolean focused, CanvasHost host, MutableState xState, MutableState yState) {
        this.next = next;
        this.steps = steps;
        this.label = label;
        this.heightState = heightState;
        this.widthState = widthState;
        this.offsetState = offsetState;
        this.colorState = colorState;
        this.title = title;
        this.shape = shape;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.modifier = modifier;
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
        this.host = host;
        this.xState = xState;
        this.yState = yState;
    }

    @Override public final Object run() {
        String label = this.label;
        MutableState heightState = this.heightState;
        MutableState widthState = this.widthState;
        MutableState offsetState = this.offsetState;
        MutableState colorState = this.colorState;
        String title = this.title;
        DoubleRange shape = this.shape;
        Transformer onPress = this.onPress;
        Transformer onRelease = this.onRelease;
        Modifier modifier = this.modifier;
        JSONObject payload = this.payload;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean focused = this.focused;
        CanvasHost host = this.host;
        MutableState xState = this.xState;
        MutableState yState = this.yState;
        // The trailing false and 393216 are fixed arguments. label and the height, width and
        // offset states are read only by this check, not by applyStep.
        if (ey0.shouldApply(label, heightState, widthState, offsetState, colorState, title, shape, onPress, onRelease, modifier, payload, enabled, visible, focused, host, xState, yState, false, 393216)) {
            // The wrapped action runs first, so anything it changes happens before the step is
            // applied.
            this.next.run();
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("type", "step");
            // The count is boxed so the pair holds an Integer. JsonBuilder.fromPairs builds the
            // payload from both pairs; with steps 3 the pairs are type "step" and steps 3.
            Integer steps = this.steps;
            pairs[1] = new Pair("steps", steps);
            ey0.applyStep(title, shape, onPress, onRelease, modifier, colorState, payload, enabled, visible, focused, host, xState, yState, JsonBuilder.fromPairs(pairs));
        }
        return Unit.INSTANCE;
    }
}
