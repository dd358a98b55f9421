package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a draw cache is built for (Compose's BuildDrawCacheParams): the size (width and height as
 * float bits, packed), the layout direction and the density. A draw scope's cache holds one
 * (LayoutNode2.density): the empty one until its draw node takes its place.
 */
public interface DensityProvider {
    long getSize();

    LayoutDirection getLayoutDirection();

    wy getDensity();

    /** The density as the conversions read it. */
    default Density density() {
        return getDensity();
    }
}
