package unnamed;

/**
 * The app canvas under the name of Compose's Canvas, as the draw parameters and layer draw blocks
 * (SwitchFunction) hold it: every DrawCanvas is one.
 */
public interface Canvas {
}
