package unnamed;

/**
 * Drawing and URI helpers: the library ones (lazyOf, packFloats) come from DrawingUriHelperLibrary.
 */
public class DrawingUriHelper extends DrawingUriHelperLibrary {
}
