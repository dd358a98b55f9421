package unnamed;

/**
 * The composition locals of the app's colours under the names the screens consume them by:
 * LOCAL_COLORS is the editor's theme colours (ThemeColors, a Palette), as the settings page reads its
 * message colour from them.
 */
public final class ColorLocals {
    public static final NullableStateCreator LOCAL_COLORS = PanelComposables.localMetrics;

    /**
     * The colour scheme (ColorPalette) the new-drawing presets browser reads its error colour from; with none
     * provided, Material's baseline light scheme.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_PALETTE =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> new ColorPalette(
                    0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFF625B71L << 32, 0xFFFFFFFFL << 32, 0xFF7D5260L << 32,
                    0xFFFFFFFFL << 32, 0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32, 0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32,
                    0xFFB3261EL << 32, 0xFFFFFFFFL << 32));

    /** The same colour scheme under the name the toolbar manager's delete button reads its error colours by (ToolbarContent2). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal palette = LOCAL_PALETTE;

    private ColorLocals() {
    }
}
