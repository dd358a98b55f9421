package unnamed;

/**
 * The colour drawn behind the system bar on one side of the window (side: 1 left, 2 top, 4 right,
 * 8 bottom, as WindowInsetsCompat numbers the sides; color an ARGB int, 0 for none).
 */
public final class SideColor {
    public final int side;
    public final int color;

    public SideColor(int side, int color) {
        this.side = side;
        this.color = color;
    }
}
