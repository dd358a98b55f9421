/*
 * When invoked, passes the stored width and the element's "height", each multiplied by scale, put
 * through ScopeUtils.round and divided back, to target.apply2 as Floats.
 */
package unnamed;

import org.json.JSONObject;

public final class ResizeAction implements Action {
    public final BinaryFunction target;
    public final float width;
    public final float scale;
    public final JSONObject element;

    public ResizeAction(BinaryFunction target, float width, float scale, JSONObject element) {
        this.target = target;
        this.width = width;
        this.scale = scale;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        float width = this.width;
        float scale = this.scale;
        // Dividing by scale returns the value to the unscaled unit; a scale of 0 gives a float
        // Infinity or NaN.
        Float scaledWidth = ScopeUtils.round(width * scale) / scale;
        Float scaledHeight = ScopeUtils.round(JsonBuilder.getFloat("height", element) * scale) / scale;
        target.apply2(scaledWidth, scaledHeight);
        return rb2.a;
    }
}
