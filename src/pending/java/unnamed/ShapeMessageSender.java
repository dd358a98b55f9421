package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
        String message = this.message;

        byte mode = this.mode;
        // Mode zero sends {"op":"wheel","action":{"op":"shape","shape":message}}. Mode one sets
        // pending text, and other modes call clearIfMatches.
        if (mode != 0) {
            if (mode != 1) {
                sink.clearIfMatches(message);
            } else {
                sink.setPendingText(message);
            }
        } else {
            JSONObject json = JsonBuilder.build(new ba1("op", "shape"), new ba1("shape", message));
            ba1[] pairs = new ba1[2];
            pairs[0] = new ba1("op", "wheel");
            pairs[1] = new ba1("action", json);
            sink.tryApply(null, JsonBuilder.build(pairs));
        }
        return unit;
    }
}
