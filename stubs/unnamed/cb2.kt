// Hand-on to Compose's snapshot state map (androidx.compose.runtime.snapshots.SnapshotStateMap, what
// mutableStateMapOf makes) under the short name PanelDragController.tools and NewDrawingUi's texture
// table construct and read it by: reads are observed and writes recompose, as with the library's map.
package unnamed

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

class cb2 private constructor(private val delegate: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by delegate {
    constructor() : this(mutableStateMapOf())

    override fun equals(other: Any?): Boolean = other is cb2 && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
