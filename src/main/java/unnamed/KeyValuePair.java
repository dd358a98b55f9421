package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class KeyValuePair extends unnamed.Pair {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
