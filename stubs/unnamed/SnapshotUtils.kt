// Hand-on holder: the invented holder name SnapshotUtils hands on to the Compose runtime's snapshot
// functions that the lazy list's measure pass uses to read state without observing it
// (Snapshot.current, makeCurrentNonObservable, restoreNonObservable).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotUtils {
    @JvmStatic fun current(): Snapshot = Snapshot.current

    @JvmStatic fun makeCurrentNonObservable(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)

    @JvmStatic fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, observer: Function1<Any, Unit>?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}
