package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the palette and settings readers
 * consume them by, with the theme colours also as local and CURRENT.
 */
public class PaletteLocal extends Flows {
    public static final NullableStateCreator local = PanelComposables.localMetrics;
    public static final NullableStateCreator CURRENT = PanelComposables.localMetrics;
}
