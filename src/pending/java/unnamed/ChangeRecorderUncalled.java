package unnamed;

import java.util.ArrayList;

/**
 * The ChangeRecorder body that nothing reaches, moved here unchanged (first-commit text): a copy of the
 * snapshot system's apply-observer table (queued puts and removals applied under lock, registered as a
 * global apply observer). Nothing builds a ChangeRecorder; it names TrackerBase, KeyValueTable and
 * SwitchCallback, which no file defines. ChangeRecorder keeps the changes list BoundAction2 reads.
 */
final class ChangeRecorderUncalled {
public final class ChangeRecorder extends TrackerBase {
    public final KeyValueTable snapshotTable;
    public final ArrayList changes;
    public final KeyValueTable keyedTable;
    public final ActivityCallbackWrapper dispatcher;

    public ChangeRecorder() {
        super((byte) 4);
        this.snapshotTable = ComposeUtilsKt.createEmptyMap();
        this.changes = new ArrayList();
        this.keyedTable = new KeyValueTable((byte) 3);
        SwitchCallback listener = new SwitchCallback(this, (byte) 15);
        ContextRegistry.advanceGlobalSnapshot(ContextRegistry.emptyObserver);
        // The applyObservers list is read and replaced under the registry lock so concurrent
        // registrations are not lost.
        synchronized (ContextRegistry.lock) {
            ContextRegistry.applyObservers = ListUtils.plus(ContextRegistry.applyObservers, listener);
        }
        // clear() disposes this wrapper.
        this.dispatcher = new ActivityCallbackWrapper(listener, (byte) 4);
    }

    @Override
    public final void queueRemoval(CancellableJob cancellableContinuation) {
        LayoutWrapper transientCellCancellationBehavior = new LayoutWrapper(cancellableContinuation);
        this.changes.add(transientCellCancellationBehavior);
    }

    @Override
    public final void applyChanges() {
        // Changes apply in insertion order, so a put queued after a removal of the same value
        // survives.
        synchronized (this.lock) {
            ArrayList arrayList = this.changes;
            int i = 0;
            int size = arrayList.size();
            while (i < size) {
                PendingChange transientCell1 = (PendingChange) arrayList.get(i);
                if (transientCell1 instanceof PendingPut) {
                    ComposeUtilsKt.putMergedValue(this.snapshotTable, ((PendingPut) transientCell1).key, ((PendingPut) transientCell1).value);
                } else {
                    if (!(transientCell1 instanceof LayoutWrapper)) {
                        // Only PendingPut and LayoutWrapper are valid; any other change type
                        // aborts the pass.
                        throw new IllegalState();
                    }
                    ComposeUtilsKt.removeEntriesWithValue(this.snapshotTable, ((LayoutWrapper) transientCell1).source);
                }
                i++;
            }
        }
        this.changes.clear();
    }

    @Override
    public final void clear() {
        this.dispatcher.dispose();
        this.changes.clear();
        this.keyedTable.clear();
        synchronized (this.lock) {
            this.snapshotTable.clear();
        }
    }

    @Override
    public final Transformer observerFor(CancellableJob key) {
        KeyValueTable nestedScrollInvocation = this.keyedTable;
        Transformer value = (Transformer) nestedScrollInvocation.get(key);
        if (value == null) {
            value = new BoundAction2(this, key, (byte) 11);
            int index = nestedScrollInvocation.findInsertIndex(key);
            if (index < 0) {
                // a negative result is the inverted slot for a new key
                index = ~index;
            }
            Object[] values = (Object[]) nestedScrollInvocation.values;
            Object previous = values[index];
            ((Object[]) nestedScrollInvocation.keys)[index] = key;
            values[index] = value;
        }
        return value;
    }

    @Override
    public final void remove(CancellableJob key) {
        this.keyedTable.remove(key);
        queueRemoval(key);
        applyChanges();
    }
}
}
