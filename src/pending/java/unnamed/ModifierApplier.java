package unnamed;

public interface ModifierApplier {
    /**
     * Same as apply with the flag set to true.
     */
    static Elevation applyDefault(final ModifierApplier modifierApplier, final Elevation elevation, final float value) {
        return modifierApplier.apply(elevation, value, true);
    }

    Elevation apply(final Elevation elevation, final float value, final boolean flag);
}
