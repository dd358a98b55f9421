package unnamed;

/**
 * One way to place a popup menu vertically: the y of the menu for the anchor's bounds, the
 * window's packed size (height in the low 32 bits) and the menu's height.
 */
public interface VerticalRule {
    int place(Bounds anchorBounds, long windowSize, int menuHeight);
}
