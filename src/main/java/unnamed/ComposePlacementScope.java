package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The PlacementScope that a measure policy's placement block gets while Compose places the layout:
 * the ComposeBoxes it renders are placed in Compose's placement scope, which current holds meanwhile.
 */
public final class ComposePlacementScope extends PlacementScope {
    static ComposePlacementScope current;

    public final androidx.compose.ui.layout.Placeable.PlacementScope scope;
    public final int width;
    public final LayoutDirection direction;

    public ComposePlacementScope(androidx.compose.ui.layout.Placeable.PlacementScope scope, int width, LayoutDirection direction) {
        this.scope = scope;
        this.width = width;
        this.direction = direction;
    }

    /** Runs the placement block in this scope; a child's layout may be placed inside it. */
    static void place(androidx.compose.ui.layout.Placeable.PlacementScope scope, int width, LayoutDirection direction, Transformer placement) {
        ComposePlacementScope outer = current;
        current = new ComposePlacementScope(scope, width, direction);
        try {
            placement.transform(current);
        } finally {
            current = outer;
        }
    }

    @Override
    public LayoutDirection measureLayout() {
        return direction;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }
}
