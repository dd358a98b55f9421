@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose's snapshot state map (androidx.compose.runtime.snapshots.SnapshotStateMap, what
// mutableStateMapOf makes) under the name the layout and element states construct it by: reads are
// observed and writes recompose, as with the library's map. structure() reports the map's write count
// (modCount), which the map's iterators compare to fail fast when the map changes under them.
package unnamed

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

class ElementMap private constructor(private val delegate: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by delegate {
    constructor() : this(mutableStateMapOf())

    /** The map's values, a live view (the drawer states that a memory trim collapses). */
    @JvmField val elements: MutableCollection<Any?> = delegate.values

    class Structure(@JvmField val modCount: Int)

    fun structure(): Structure = Structure(delegate.modification)

    override fun equals(other: Any?): Boolean = other is ElementMap && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
