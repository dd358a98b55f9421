package unnamed;

import java.util.ArrayList;

/**
 * Queues changes in changes and applies them in order to snapshotTable under lock. It is
 * registered as a global apply observer for its lifetime. Nothing builds it: its table, registration
 * and apply pass stand in ChangeRecorderUncalled; the queue that BoundAction2 (kind 11) adds to stays.
 */
public final class ChangeRecorder {
    public final ArrayList changes = new ArrayList();
}
