// Hand-on holder: the invented holder name SnapshotUtils hands on to the Compose runtime's snapshot
// functions that the lazy list's measure pass uses to read state without observing it
// (Snapshot.current, makeCurrentNonObservable, restoreNonObservable).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotUtils {
    @JvmStatic fun current(): Snapshot = Snapshot.current

    @JvmStatic fun makeCurrentNonObservable(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)

    /** The snapshot of this thread (Snapshot.current), as the dialog page reads its transition state unobserved. */
    @JvmStatic fun currentSnapshot(): StateSnapshot? = StateSnapshot(Snapshot.current)

    /** Snapshot.makeCurrentNonObservable: reads in snapshot are not observed until restore. */
    @JvmStatic fun enterUnobserved(snapshot: StateSnapshot?): StateSnapshot =
        StateSnapshot(Snapshot.makeCurrentNonObservable(snapshot?.snapshot))

    /** Snapshot.restoreNonObservable: snapshot is current again, with its read observer. */
    @JvmStatic fun restore(snapshot: StateSnapshot?, nonObservable: StateSnapshot, observer: Function1<Any, Unit>?) =
        Snapshot.restoreNonObservable(snapshot?.snapshot, nonObservable.snapshot, observer)

    @JvmStatic fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, observer: Function1<Any, Unit>?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}
