package unnamed;

/**
 * The theme colour locals under the name the annotated text composable (ComposeWidgets.drawPalette)
 * reads its link colour by: saverPrimary is the app theme's colours (PanelComposables.localMetrics,
 * provided at the canvas root), whose colour is the accent.
 */
public abstract class ThemeColorLocals {
    public static final NullableStateCreator saverPrimary = PanelComposables.localMetrics;
}
