/*
 * Read-only nested snapshot that reports reads to mapping and registers with parent as soon as it
 * is constructed; dispose undoes that registration.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ChildSnapshot extends Snapshot {
    public final Transformer mapping;
    public final Snapshot parent;

    public ChildSnapshot(long id, BlendState invalid, Transformer readObserver,
            Snapshot parent) {
        super(id, invalid);
        this.mapping = readObserver;
        this.parent = parent;
        parent.nestedActivated$runtime(this);
    }

    @Override
    public final Transformer getReadObserver() {
        return this.mapping;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent;
        // Runs at most once; later calls see disposed set and do nothing.
        if (!this.disposed) {
            if (this.id != snapshot.getId()) {
                close();
            }
            snapshot.nestedDeactivated$runtime(this);
            this.disposed = true;
            // Pinned state is released while holding the shared ContextRegistry lock.
            synchronized (ContextRegistry.lock) {
                releasePinned();
            }
        }
    }

    @Override
    public final Snapshot takeNested(Transformer readObserver) {
        // A further nested snapshot is registered with this snapshot's parent rather than with
        // this one, and it reports reads to both observers merged.
        return new ChildSnapshot(this.id, this.invalid,
                ContextRegistry.mergeObservers(readObserver, this.mapping, true), this.parent);
    }
}
