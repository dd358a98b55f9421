package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the editor panels consume them by:
 * the theme colours as LocalPalette, the canvas host as LocalController.
 */
public class EditorLocals extends Flows {
    public static final NullableStateCreator LocalPalette = PanelComposables.localMetrics;
    public static final NullableStateCreator LocalController = PanelComposables.localCanvasHost;
}
