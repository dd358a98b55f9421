package unnamed;

/**
 * The objects one snapshot-flow subscription watches (CallbackDispatcher's default kind): a
 * single watched object, or the set once there are two or more; it serves one subscription only.
 */
public final class SubscriptionSource {
    public CancellableJob subscription;
    public ObjectSet set;
    public Object single;
}
