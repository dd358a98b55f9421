// Stand-in for the class of the snapshot state that mutableStateOf hands back (ps2.u), which the files keep
// in fields of this type. Every read and write goes to the real Compose snapshot state it wraps, so
// composition observes it as it would the state itself.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.mutableStateOf

@Suppress("UNCHECKED_CAST")
class tl1(private val state: SnapshotMutableState<Any?>) : SnapshotMutableState<Any?> by state {
    constructor(value: Any?) : this(mutableStateOf(value) as SnapshotMutableState<Any?>)

    override fun toString(): String = state.toString()
}
