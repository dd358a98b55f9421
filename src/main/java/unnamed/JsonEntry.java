package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class JsonEntry extends unnamed.Pair {
    public JsonEntry(Object first, Object second) {
        super(first, second);
    }
}
