package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The app's copy of Compose's WindowInsets (InsetsNode is one, dm0 holds one): the four sides in
 * pixels for a density, the horizontal ones also for a layout direction. k is the left side, e the
 * top, j the right and a the bottom.
 */
public interface ee2 {
    int a(wy density);

    int e(wy density);

    int j(wy density, LayoutDirection layoutDirection);

    int k(wy density, LayoutDirection layoutDirection);
}
