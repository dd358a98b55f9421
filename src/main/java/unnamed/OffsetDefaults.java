package unnamed;

/**
 * The companion of OffsetClamper (the bring-into-view spec): the one shared instance its default
 * scroll-distance rule reads before clamping.
 */
public final class OffsetDefaults {
    public static final OffsetDefaults INSTANCE = new OffsetDefaults();

    private OffsetDefaults() {
    }
}
