package unnamed;

/**
 * A child that a measure policy measures: its parent data, its intrinsic sizes, and measure, which
 * gives the LayoutBox that the placement block places.
 */
public interface IntrinsicMeasurable {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    LayoutBox measure(long constraints);

    default int intrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }
}
