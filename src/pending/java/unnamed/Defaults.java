package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final tm0 DEFAULT;

    /** The theme colours local (PanelComposables.localMetrics), as ThemeLocals has it. */
    public static final NullableStateCreator localMetrics = PanelComposables.localMetrics;

    /** The shared empty int list (content-compared, kind 2) that lazy-list measuring hands out when nothing is pinned. */
    public static final IntList EMPTY_INT_LIST = new IntList(0, (byte) 2);

    static {
        DEFAULT = new tm0(0, (byte) 2);
    }

    /** The panels' metrics from the host's config (PanelComposables.rememberPanelMetrics). */
    public static final PanelMetrics rememberPanelMetrics(androidx.compose.runtime.Composer composer) {
        return PanelComposables.rememberPanelMetrics(composer);
    }
}
