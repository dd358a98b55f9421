@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

// Stand-in for Android Compose's ParcelableSnapshotMutableState, the runtime's snapshot state class that
// the files create by its constructor (value, policy) under the name MutableFlag. The desktop runtime has
// no Android class of that name; this one is the runtime's own snapshot state. Variables and casts use the
// MutableState interface; Kotlin's MutableFlag(value) makes a structural-equality state.
package unnamed

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy

open class MutableFlag<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    SnapshotMutableStateImpl<T>(value, policy), SnapshotMutableState<T> {
    constructor(value: T) : this(value, structuralEqualityPolicy())
}
