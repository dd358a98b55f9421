@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose runtime's Snapshot as the dialog page holds it while it reads its transition state unobserved
// (SnapshotUtils.currentSnapshot/enterUnobserved/restore): the snapshot and its read observer.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

class StateSnapshot(@JvmField val snapshot: Snapshot) {
    fun readObserver(): Function1<Any, Unit>? = snapshot.readObserver
}
