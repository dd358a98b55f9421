package unnamed;

/**
 * A Pair under the name some callers use; a KeyValue, so that it also fills the KeyValue arrays
 * that some callers build.
 */
public class ValuePair extends KeyValue {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
