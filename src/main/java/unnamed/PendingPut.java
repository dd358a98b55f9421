package unnamed;

/** A queued put of ChangeRecorder: value is to be merged into its table under key. */
public class PendingPut implements PendingChange {
    public final Object key;
    public final Object value;

    public PendingPut(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
