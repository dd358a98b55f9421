package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class NamedValue extends unnamed.Pair {
    public NamedValue(Object first, Object second) {
        super(first, second);
    }
}
