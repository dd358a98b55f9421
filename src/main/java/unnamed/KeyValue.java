package unnamed;

/**
 * A Pair under the name some callers use; a PairJson too, as the drawer reads the placement pair the drawer placement parks (FormUpdateAction).
 */
public class KeyValue extends PairJson {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
