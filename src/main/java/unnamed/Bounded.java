package unnamed;

/**
 * The rest of the merged helper class (EasingAndChecks, ExceptionThrower): whether one Bounds holds
 * another (written contains, asked as ItemComparator's compare) and a transfer curve over doubles
 * (written transform, asked as DoubleTransform's apply). Each name hands on to the other, so that
 * whichever one a class writes answers to both.
 */
public interface Bounded extends Flagged, ItemComparator, DoubleTransform {
    @Override
    default boolean compare(Bounds baseItem, Bounds comparisonItem) {
        return contains(baseItem, comparisonItem);
    }

    default boolean contains(Bounds baseItem, Bounds comparisonItem) {
        return compare(baseItem, comparisonItem);
    }

    @Override
    default double apply(double v) {
        return transform(v);
    }

    default double transform(double v) {
        return apply(v);
    }
}
