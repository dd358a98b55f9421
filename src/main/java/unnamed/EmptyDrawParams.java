package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The draw cache parameters a draw scope starts with, before its node is attached (Compose's
 * EmptyBuildDrawCacheParams): an unspecified size, left-to-right, density and font scale 1.
 */
public final class EmptyDrawParams implements DensityProvider {
    public static final EmptyDrawParams INSTANCE = new EmptyDrawParams();

    private static final wy UNIT_DENSITY = new wy() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    private EmptyDrawParams() {
    }

    @Override
    public long getSize() {
        // Size.Unspecified: NaN in both halves.
        return 0x7FC000007FC00000L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public wy getDensity() {
        return UNIT_DENSITY;
    }
}
