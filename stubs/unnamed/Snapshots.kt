// Stand-in holder: Compose runtime's non-observable snapshot switch (Snapshot.currentThreadSnapshot,
// makeCurrentNonObservable, restoreNonObservable: the steps of Snapshot.withoutReadObservation) under
// the names the Kotlin callers use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

object Snapshots {
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)
    fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
    /** A snapshot state holding value, with structural equality (the runtime's mutableStateOf). */
    fun <T> mutableStateOf(value: T): MutableFlag<T> = MutableFlag(value)
}

/** The snapshot's read observer, read as a function call. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
