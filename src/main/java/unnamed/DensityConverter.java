package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density as the app's UnitConverter: the same density and font scale. */
public final class DensityConverter implements UnitConverter {
    public final Density density;

    public DensityConverter(Density density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
