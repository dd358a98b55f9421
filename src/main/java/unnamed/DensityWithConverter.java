package unnamed;

/** The app density (see Density and wy) as the draw context hands it out. */
public interface DensityWithConverter extends wy {
    /** The density itself when it is one already, else a view of it that reads through. */
    static DensityWithConverter of(Density density) {
        if (density instanceof DensityWithConverter) {
            return (DensityWithConverter) density;
        }
        return new DensityWithConverter() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }
}
