package unnamed;

/**
 * Layout helpers: the library ones (testTag, padding, fillMaxSize, materialize, divider) come from
 * LayoutUtilsLibrary.
 */
public class LayoutUtils extends LayoutUtilsLibrary {

    /** The root of a layout's coordinates, asked for the layout's bounds in it (GestureHelpersLibrary.c0). */
    public static GestureHelpersLibrary.RootBounds rootOf(Object coordinates) {
        return GestureHelpersLibrary.c0(coordinates);
    }
}
