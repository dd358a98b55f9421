/*
 * Modifier element carrying eight values for a ScrollableLayoutNode: createNode copies them into a
 * fresh node and updateNode passes them to the existing node's update. equals and hashCode both
 * cover every field. Names differ from the node's: state becomes direction, mode orientation,
 * enabled reverse, colors density, shape scope, typography layoutSpec, crossed useAlternate and
 * layout primary.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

final class ScrollableLayoutElement extends ModifierElement3 {
    public final et1 state;
    public final Orientation mode;
    public final boolean enabled;
    public final ViewStateHolder colors;
    public final SharedFlowHolder shape;
    public final u02 typography;
    public final boolean crossed;
    public final z4 layout;

    /**
     * Arguments arrive in a different order from the fields, so callers must follow this signature
     * rather than the field order.
     */
    public ScrollableLayoutElement(ViewStateHolder viewStateHolder, z4 layout, SharedFlowHolder sharedFlowHolder, Orientation orientation, et1 state, u02 typography, boolean enabled, boolean crossed) {
        this.state = state;
        this.mode = orientation;
        this.enabled = enabled;
        this.colors = viewStateHolder;
        this.shape = sharedFlowHolder;
        this.typography = typography;
        this.crossed = crossed;
        this.layout = layout;
    }

    @Override
    public final ModifierNode createNode() {
        et1 state = this.state;
        Orientation orientation = this.mode;
        boolean enabled = this.enabled;
        ViewStateHolder viewStateHolder = this.colors;
        SharedFlowHolder sharedFlowHolder = this.shape;
        u02 typography = this.typography;
        boolean crossed = this.crossed;
        z4 layout = this.layout;

        ScrollableLayoutNode scrollableLayoutNode = new ScrollableLayoutNode();
        scrollableLayoutNode.direction = state;
        scrollableLayoutNode.orientation = orientation;
        scrollableLayoutNode.reverse = enabled;
        scrollableLayoutNode.density = viewStateHolder;
        scrollableLayoutNode.scope = sharedFlowHolder;
        scrollableLayoutNode.layoutSpec = typography;
        scrollableLayoutNode.useAlternate = crossed;
        scrollableLayoutNode.primary = layout;
        return scrollableLayoutNode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other != null) {
                // An exact class match is required; state uses equals, mode is compared by
                // reference, and colors, shape, typography and layout are compared through in0.v.
                boolean isClassEqual = ScrollableLayoutElement.class == other.getClass();
                if (isClassEqual) {
                    ScrollableLayoutElement element = (ScrollableLayoutElement) other;
                    if (this.state.equals(element.state) && this.mode == element.mode && this.enabled == element.enabled) {
                        boolean colorsEqual = in0.v(this.colors, element.colors);

                        if (colorsEqual) {
                            boolean shapeEqual = in0.v(this.shape, element.shape);

                            if (shapeEqual) {
                                boolean typographyEqual = in0.v(this.typography, element.typography);

                                if (typographyEqual) {
                                    boolean crossedEqual = this.crossed == element.crossed;
                                    if (crossedEqual) {
                                        boolean layoutEqual = in0.v(this.layout, element.layout);
                                        if (layoutEqual) {
                                            // Reached only when all eight fields agree; every
                                            // other path falls through to false.
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // state and mode must be non-null; the four object fields that may be null contribute 0.
        int directionHash = this.state.hashCode() * 31;
        int orientationHash = (this.mode.hashCode() + directionHash) * 31;
        int reverseHash = Boolean.hashCode(this.enabled);
        // 1237 is Boolean.hashCode(false)
        int colorsHash = ((reverseHash + orientationHash) * 31 + 1237) * 31 + (this.colors != null ? this.colors.hashCode() : 0);
        int shapeHash = (colorsHash * 31) + (this.shape != null ? this.shape.hashCode() : 0);
        int typographyHash = (shapeHash * 31) + (this.typography != null ? this.typography.hashCode() : 0);
        // Helpers.hashBoolean combines crossed with the running hash; the layout hash is then
        // added without a further multiply.
        int crossedHash = Helpers.hashBoolean(typographyHash * 31, 31, this.crossed);
        int layoutHash = this.layout != null ? this.layout.hashCode() : 0;
        return crossedHash + layoutHash;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ScrollableLayoutNode element = (ScrollableLayoutNode) node;
        ViewStateHolder viewStateHolder = this.colors;
        z4 layout = this.layout;
        SharedFlowHolder sharedFlowHolder = this.shape;
        Orientation horizontal = this.mode;
        et1 state = this.state;
        u02 typography = this.typography;
        boolean crossed = this.crossed;
        boolean enabled = this.enabled;

        // update takes the values in its own order (colors, layout, shape, mode, state,
        // typography, crossed, enabled), different from both the constructor and the fields, so
        // positions must stay aligned when either side changes.
        element.update(viewStateHolder, layout, sharedFlowHolder, horizontal, state, typography, crossed, enabled);
    }
}
