@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose's snapshot record API (androidx.compose.runtime.snapshots: lock, current,
// currentSnapshot, readable, writableRecord, notifyWrite) under the short names the app's snapshot-state
// copies (MapViewSet, ParcelableLongState) call it by: c is the global snapshot lock, f the record valid
// in the current snapshot (no read recorded), h() the current snapshot, s a read recorded on the state,
// w the record to write in a snapshot, l the write notification.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.writableRecord

object oa2 {
    @JvmField val c: Any = lock

    @JvmStatic fun f(record: StateRecord): StateRecord = current(record)

    @JvmStatic fun h(): Snapshot = currentSnapshot()

    @JvmStatic fun s(record: StateRecord, state: StateObject): StateRecord = record.readable(state)

    @JvmStatic fun w(record: StateRecord, state: StateObject, snapshot: Snapshot): StateRecord =
        record.writableRecord(state, snapshot)

    @JvmStatic fun l(snapshot: Snapshot, state: StateObject) = notifyWrite(snapshot, state)
}
