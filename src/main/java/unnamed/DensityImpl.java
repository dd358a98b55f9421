package unnamed;

/** A density as plain values (the app's copy of Compose's DensityImpl). */
public final class DensityImpl implements Density {
    /** Density 1 and font scale 1: what a draw scope has before it is given the real one. */
    public static final DensityImpl DEFAULT = new DensityImpl(1.0f, 1.0f);

    public final float density;
    public final float fontScale;

    /** The app's density of Compose's (as LocalDensity provides it): its density and font scale. */
    public static DensityImpl of(androidx.compose.ui.unit.Density density) {
        return new DensityImpl(density.getDensity(), density.getFontScale());
    }

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityImpl o
                && Float.compare(density, o.density) == 0 && Float.compare(fontScale, o.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
