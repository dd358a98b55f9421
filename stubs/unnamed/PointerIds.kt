// Stand-in holder: equality and text of Compose UI's PointerId, under the names the callers use;
// Java hands in the id's packed long, Kotlin the PointerId itself.
package unnamed

import androidx.compose.ui.input.pointer.PointerId

object PointerIds {
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun format(id: Long): String = "PointerId(value=$id)"
    fun areEqual(a: PointerId, b: PointerId): Boolean = a == b
    fun equal(a: PointerId, b: PointerId): Boolean = a == b
    fun same(a: PointerId, b: PointerId): Boolean = a == b
    fun matches(a: PointerId, b: PointerId): Boolean = a == b
}
