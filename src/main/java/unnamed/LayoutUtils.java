package unnamed;

/**
 * Layout helpers: the library ones (testTag, padding, fillMaxSize, materialize, divider) come from
 * LayoutUtilsLibrary.
 */
public class LayoutUtils extends LayoutUtilsLibrary {
}
