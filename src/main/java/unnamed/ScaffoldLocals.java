package unnamed;

/**
 * The app's composition locals (Flows) under the holder name the preference panels consume them by:
 * the theme colours (ThemeColors) as LOCAL_COLORS.
 */
public class ScaffoldLocals extends Flows {
}
