package unnamed;

/** Holder of the theme-colours composition local under the short name some files read (nb2.a). */
public final class nb2 {
    /** The ThemeColors local: PanelComposables.localMetrics. */
    public static final c60 a = PanelComposables.localMetrics;

    private nb2() {
    }
}
