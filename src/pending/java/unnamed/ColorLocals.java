package unnamed;

/**
 * The composition locals of the app's colours under the names the screens consume them by:
 * LOCAL_COLORS is the editor's theme colours (ThemeColors, a Palette), as the settings page reads its
 * message colour from them.
 */
public final class ColorLocals {
    public static final NullableStateCreator LOCAL_COLORS = PanelComposables.localMetrics;

    private ColorLocals() {
    }
}
