package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class ValuePair extends unnamed.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
