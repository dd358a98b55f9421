package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the canvas panels and bar menus
 * consume them by: the theme colours as paletteLocal, the canvas host as hostLocal and host.
 */
public class HostLocals extends Flows {
    public static final NullableStateCreator paletteLocal = PanelComposables.localMetrics;
    public static final NullableStateCreator hostLocal = PanelComposables.localCanvasHost;
    public static final NullableStateCreator host = PanelComposables.localCanvasHost;
}
