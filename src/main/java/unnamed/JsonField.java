package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class JsonField extends unnamed.Pair {
    public JsonField(Object first, Object second) {
        super(first, second);
    }
}
