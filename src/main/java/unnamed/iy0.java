package unnamed;

/**
 * A child that a layout modifier measures, under the short names some modifiers call: e measures
 * it under the given constraints, U is its largest intrinsic width for a height.
 * IntrinsicMeasurable is one.
 */
public interface iy0 {
    PlaceableSize measure(long constraints);

    int maxIntrinsicWidth(int height);

    default sf1 e(long constraints) {
        return measure(constraints);
    }

    default int U(int height) {
        return maxIntrinsicWidth(height);
    }
}
