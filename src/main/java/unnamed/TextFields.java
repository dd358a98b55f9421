package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the text fields consume them by: the
 * theme colours (ThemeColors) as localColors.
 */
public class TextFields extends Flows {
}
