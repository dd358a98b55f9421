// Stand-in holder: Compose runtime's non-observable snapshot switch (Snapshot.currentThreadSnapshot,
// makeCurrentNonObservable, restoreNonObservable: the steps of Snapshot.withoutReadObservation) under
// the names the Kotlin callers use; and, for Java's snapshot states (ParcelableIntState), the current
// snapshot, a state's readable, current and overwritable records, the write notice and the global lock.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.overwritableRecord
import androidx.compose.runtime.snapshots.readable

object Snapshots {
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
    /** A snapshot state holding value, with structural equality (the runtime's mutableStateOf). */
    fun <T> mutableStateOf(value: T): MutableFlag<T> = MutableFlag(value)

    /** The global snapshot lock, held while a record to overwrite is chosen. */
    @JvmField val lock: Any = androidx.compose.runtime.snapshots.lock

    /** The snapshot of this thread, or the global one. */
    @JvmStatic fun currentSnapshot(): Snapshot = androidx.compose.runtime.snapshots.currentSnapshot()

    /** The record of state valid in the current snapshot, recorded as a read. */
    @JvmStatic fun <T : StateRecord> readable(record: T, state: StateObject): T = record.readable(state)

    /** The record valid in the current snapshot, without recording a read. */
    @JvmStatic fun <T : StateRecord> current(record: T): T = androidx.compose.runtime.snapshots.current(record)

    /** A record of state to overwrite whole in snapshot (candidate is the one read before). */
    @JvmStatic fun <T : StateRecord> overwritable(record: T, state: StateObject, snapshot: Snapshot, candidate: T): T =
        record.overwritableRecord(state, snapshot, candidate)

    /** Tells the snapshot's observers that state was written. */
    @JvmStatic fun notifyWrite(snapshot: Snapshot, state: StateObject) = androidx.compose.runtime.snapshots.notifyWrite(snapshot, state)
}

/** The snapshot's read observer, read as a function call. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
