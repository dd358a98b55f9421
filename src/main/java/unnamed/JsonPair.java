package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class JsonPair extends unnamed.Pair {
    public JsonPair(Object first, Object second) {
        super(first, second);
    }
}
