package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The app's shape (its copy of Compose's Shape): the outline it takes at a size (packed, width in
 * the high 32 bits), in a layout direction and at a density. The outline is one of the app's
 * outline classes (a rectangle, a rounded rectangle or a path).
 */
public interface ShapeFactory {
    /** The round shape (50% corners, Compose's CircleShape) of a slider's thumb. */
    RoundedRectOutlineShape DEFAULT_SHAPE = new RoundedRectOutlineShape(new CornerSizeValue(50, (byte) 1),
            new CornerSizeValue(50, (byte) 1), new CornerSizeValue(50, (byte) 1), new CornerSizeValue(50, (byte) 1));

    JsonBuilder createOutline(long size, LayoutDirection layoutDirection, Density density);

    /** A rectangle with all four corners rounded by radius dp (Compose's RoundedCornerShape(radius.dp)). */
    static RoundedRectOutlineShape rounded(float radius) {
        return new RoundedRectOutlineShape(new CornerSize(radius, (byte) 0), new CornerSize(radius, (byte) 0),
                new CornerSize(radius, (byte) 0), new CornerSize(radius, (byte) 0));
    }
}
