/*
 * Compose snapshot that only reads. It reports itself read-only, has no write observer and throws
 * on any state write. It counts nested references so it is released when the count reaches zero.
 * Taking a nested snapshot registers this one and returns an m21 that combines the new read
 * observer with this one's.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1 observer;
    public int nestCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1 observer) {
        super(id, invalid);
        this.observer = observer;
        // The count starts at one for the creator's reference; k adds one for each nested user.
        this.nestCount = 1;
    }

    @Override
    public final Function1 e() {
        return this.observer;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        this.nestCount++;
    }

    // Releases the snapshot once the last nested reference is gone.
    @Override
    public final void l() {
        int i = this.nestCount - 1;
        this.nestCount = i;
        if (i == 0) {
            a();
        }
    }

    @Override
    public final void c() {
        // Disposal runs at most once: the flag stops a second call from lowering the count again.
        if (!this.c) {
            l();
            this.c = true;
            synchronized (vy1.c) {
                o();
            }
        }
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(r02 state) {
        fy1 current = vy1.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot u(Function1 readObserver) {
        vy1.v(this);
        // The nested snapshot keeps this id and invalid set, and both read observers are merged
        // into it.
        return new m21(this.b, this.a, vy1.i(readObserver, this.observer, true), this);
    }
}
