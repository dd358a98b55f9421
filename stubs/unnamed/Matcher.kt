// Stand-in for Compose UI's PointerId in its boxed form (a map key over the pointer's long id), under
// the name the files use: Matcher(id), its id as a long (id) or as PointerId (value), and the id
// comparisons (PointerId's equals) as matches/same.
package unnamed

import androidx.compose.ui.input.pointer.PointerId

class Matcher(@JvmField val id: Long) {
    val value: PointerId get() = PointerId(id)

    override fun equals(other: Any?): Boolean = other is Matcher && other.id == id
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "PointerId(value=$id)"

    companion object {
        @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun matches(a: PointerId, b: PointerId): Boolean = a == b
        @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
    }
}

/** Matcher(id) made from the PointerId itself. */
fun Matcher(pointerId: PointerId): Matcher = Matcher(pointerId.value)
