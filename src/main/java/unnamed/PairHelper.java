package unnamed;

import java.util.Objects;

/** The pair (first, second) after a null check of a value the pair goes with (LazyListMeasureLambda 5). */
public final class PairHelper {
    private PairHelper() {
    }

    public static Pair checkedPair(Object checked, Object first, Object second) {
        Objects.requireNonNull(checked);
        return new Pair(first, second);
    }
}
