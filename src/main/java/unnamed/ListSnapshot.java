package unnamed;

/**
 * One snapshot record of a SnapshotStateList: the persistent list as seen by one snapshot, with
 * the list's change counters. version rises on every committed change and is compared by
 * AppDispatchers.tryCommit; modCount rises on structural changes only.
 */
public final class ListSnapshot extends Snapshot2 implements StateListRecord {
    public PersistentList list;
    public int version;
    public int modCount;

    public ListSnapshot(long id, PersistentList list) {
        super(id);
        this.list = list;
    }

    @Override
    public final void copyFrom(Snapshot2 source) {
        // source must be a ListSnapshot or the cast throws. The list and both counters are copied
        // as one unit under the list lock.
        ListSnapshot sourceList = (ListSnapshot) source;
        synchronized (AppDispatchers.lock) {
            this.list = sourceList.list;
            this.version = sourceList.version;
            this.modCount = sourceList.modCount;
        }
    }

    @Override
    public final Snapshot2 withTimestamp(long timestamp) {
        // The copy shares the list; its counters start at 0.
        return new ListSnapshot(timestamp, this.list);
    }

    /**
     * Takes list when version is still the one the writer read (Compose's attemptUpdate): version
     * rises on every commit, modCount on structural ones. AppDispatchers.tryCommit holds the lock.
     */
    @Override
    public final boolean commit(int expectedVersion, Object newList, boolean structural) {
        if (this.version != expectedVersion) {
            return false;
        }
        this.list = (PersistentList) newList;
        if (structural) {
            this.modCount++;
        }
        this.version++;
        return true;
    }
}
