/*
 * Builds a draw modifier for a layout node and draws the node's content with an OutlineRenderer.
 * That renderer gets the visible flag, the target colours, the enabled flag and an optional hover
 * path. A path is built only when the element is not enabled and the hover state is true. In that
 * case it is sized to the node and shaped by the two numbers in the layout JSON's "hover_bottom"
 * array.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HoverTransformer implements Transformer {
    public final boolean enabled;
    public final MutableState hoverState;
    public final JSONObject layout;
    public final boolean visible;
    public final ThemeColors target;

    public HoverTransformer(boolean enabled, MutableState hoverState, JSONObject layout, boolean visible, ThemeColors target) {
        this.enabled = enabled;
        this.hoverState = hoverState;
        this.layout = layout;
        this.visible = visible;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            LayoutNode2 layoutNode = (LayoutNode2) obj;
            boolean enabled = this.enabled;
            PathHolder path = null;
            // hoverState must hold a non-null Boolean here, or unboxing it throws.
            if (!enabled && ((Boolean) this.hoverState.getValue()).booleanValue()) {
                JSONArray bottom = this.layout.getJSONArray("hover_bottom");
                path = PathUtils.newPathWrapper();
                // The high 32 bits of the packed size hold the width's float bits, and the low 32
                // bits hold the height's. The three shape values are 18 and the first two
                // "hover_bottom" integers, each multiplied by the density.
                ShapeUtils.appendHoverShape(path, Float.intBitsToFloat((int) (layoutNode.density.getSize() >> 32)), Float.intBitsToFloat((int) (layoutNode.density.getSize() & 4294967295L)), layoutNode.getDensity() * 18.0f, layoutNode.getDensity() * bottom.getInt(0), layoutNode.getDensity() * bottom.getInt(1));
            }
            return layoutNode.drawWithContent(new EventDispatcher(new OutlineRenderer(this.visible, this.target, path, this.enabled, (byte) 1), (byte) 0));
        } catch (Throwable thrown) {
            // JSONException is thrown when "hover_bottom" or one of its entries is missing. It is
            // rethrown as it is, neither wrapped nor swallowed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
