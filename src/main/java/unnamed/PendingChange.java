package unnamed;

/** A change ChangeRecorder queues and applies in order: a put (PendingPut) or a removal (LayoutWrapper). */
public interface PendingChange {
}
