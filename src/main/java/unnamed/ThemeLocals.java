package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the dialogs consume them by, with the
 * theme colours (ThemeColors) also as localMetrics.
 */
public class ThemeLocals extends Flows {
    public static final NullableStateCreator localMetrics = PanelComposables.localMetrics;
}
