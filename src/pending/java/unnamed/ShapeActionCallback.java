/*
 * Zero-argument action that passes one shape name to a ColorEditorSession in one of three ways,
 * chosen by kind: select it, preview it, or send it as a shape edit.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ShapeActionCallback implements Action {
    public final int kind;
    public final ColorEditorSession callback;
    public final String shape;

    /**
     * The argument order differs from the field order: callback, then shape, then kind.
     */
    public ShapeActionCallback(ColorEditorSession callback, String shape, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.shape = shape;
    }

    @Override
    public Object run() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String shape = this.shape;
        ColorEditorSession callback = this.callback;
        switch (kind) {
            case 0:
                callback.selectShape(shape);
                return unit;
            case 1:
                callback.previewShape(shape);
                return unit;
            // Any kind other than 0 or 1 calls applyEdit with a null first argument and the
            // payload {"op":"wheel","action":{"op":"shape","shape":shape}}.
            default: {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("op", "wheel");
                JSONObject action = Json.objectOf(new Pair("op", "shape"), new Pair("shape", shape));
                pairs[1] = new Pair("action", action);
                callback.applyEdit(null, Json.objectOf(pairs));
                return unit;
            }
        }
    }
}
