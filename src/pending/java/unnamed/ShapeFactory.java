package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The app's shape (its copy of Compose's Shape): the outline it takes at a size (packed, width in
 * the high 32 bits), in a layout direction and at a density. The outline is one of the app's
 * outline classes (a rectangle, a rounded rectangle or a path).
 */
public interface ShapeFactory {
    JsonBuilder createOutline(long size, LayoutDirection layoutDirection, Density density);
}
