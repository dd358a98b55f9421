package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A LayoutBox over a Placeable that Compose measured; render places it in the Compose placement scope
 * that is placing the layout, at the position given (x in the high 32 bits, y in the low).
 */
public final class ComposeBox extends PlaceableSize {
    public final androidx.compose.ui.layout.Placeable placeable;

    public ComposeBox(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.centerX = placeable.getWidth();
        this.centerY = placeable.getHeight();
        this.width = this.centerX;
        this.height = this.centerY;
        this.size = (long) placeable.getMeasuredWidth() << 32 | placeable.getMeasuredHeight() & 4294967295L;
    }

    @Override
    public void render(long position, float zIndex, Transformer layerBlock) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = ComposePlacementScope.current.scope;
        int x = (int) (position >> 32);
        int y = (int) position;
        if (layerBlock == null) {
            scope.place(placeable, x, y, zIndex);
        } else {
            scope.placeWithLayer(placeable, x, y, zIndex, (Function1) layerBlock);
        }
    }
}
