// Stand-in holder: equality and text of Compose UI's PointerId under the names the callers use;
// Java hands in the id's packed long, Kotlin the PointerId itself.
package unnamed

import androidx.compose.ui.input.pointer.PointerId

object PointerIdUtils {
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun describe(id: Long): String = "PointerId(value=$id)"
    fun same(a: PointerId, b: PointerId): Boolean = a == b
}
