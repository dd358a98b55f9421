package unnamed;

/**
 * A child that a measure policy measures: its parent data, its intrinsic sizes, and measure, which
 * gives the box (a LayoutBox) that the placement block places.
 */
public interface IntrinsicMeasurable extends iy0 {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    PlaceableSize measure(long constraints);

    /** getParentData under the short name some placement code calls. */
    default Object j() {
        return getParentData();
    }

    default int intrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }
}
