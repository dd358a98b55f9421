package unnamed;

/** A put that BoundAction2 (kind 11) queues on a ChangeRecorder: the job recorded under the key. */
public final class ChangeRecord extends PendingPut {
    public ChangeRecord(Object key, CancellableJob job) {
        super(key, job);
    }
}
