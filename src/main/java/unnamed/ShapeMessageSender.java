/*
 * An action that passes its message to a ColorUiSession in one of three ways chosen by mode,
 * returning Unit.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ShapeMessageSender implements Action {
    public final byte mode;
    public final ColorUiSession sink;
    public final String message;

    public ShapeMessageSender(ColorUiSession sink, String message, byte mode) {
        this.mode = mode;
        this.sink = sink;
        this.message = message;
    }

    @Override
    public final Object execute() {
        ColorUiSession sink = this.sink;
        Unit unit = rb2.a;
        String message = this.message;

        byte mode = this.mode;
        // Mode 1 stores the message as pending text, and any mode above 1 calls clearIfMatches
        // with it.
        if (mode != 0) {
            if (mode != 1) {
                sink.clearIfMatches(message);
            } else {
                sink.setPendingText(message);
            }
        } else {
            // Mode 0 nests a shape op inside a wheel op, giving {op: wheel, action: {op: shape,
            // shape: message}}, and hands it to tryApply with a null first argument.
            JSONObject json = JsonBuilder.build(new Pair("op", "shape"), new Pair("shape", message));
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("op", "wheel");
            pairs[1] = new Pair("action", json);
            sink.tryApply(null, JsonBuilder.objectOf(pairs));
        }
        return unit;
    }
}
