package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class PairJson extends unnamed.Pair {
    public PairJson(Object first, Object second) {
        super(first, second);
    }
}
