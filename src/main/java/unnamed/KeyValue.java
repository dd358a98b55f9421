package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class KeyValue extends unnamed.Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
