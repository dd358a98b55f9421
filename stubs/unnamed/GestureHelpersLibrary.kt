// Hand-on to foundation's awaitEachGesture (explicit continuation), Kotlin's closeFinally and map capacity,
// and the bounds of a layout in its root (findRootCoordinates + localBoundingBoxOf). The app's holder ey0
// (src/.../unnamed/ey0.java) extends it, so that the files call these under ey0's short names.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import java.io.Closeable
import kotlin.coroutines.Continuation

open class GestureHelpersLibrary {
    /** The root of a layout's coordinates, asked for the bounds of a layout under it. */
    class RootBounds(val root: LayoutCoordinates) {
        fun boundsOf(coordinates: Any?, clipBounds: Boolean): HapticFeedback =
            Rect2.of(root.localBoundingBoxOf(DrawScope2.unwrap(coordinates as LayoutCoordinates), clipBounds))

        fun resolveRect(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun readValue(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun handle(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun snapshot(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun build(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun localBoundingBoxOf(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        /** boundsOf under the names the cached layer entry (ConditionalMapPut) and the drawer's offset (OffsetUpdater2) call. */
        fun resolve(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun applyTo(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)

        fun localBoundsOf(coordinates: Any?, clipBounds: Boolean): HapticFeedback = boundsOf(coordinates, clipBounds)
    }

    companion object {
        @JvmStatic fun J(scope: Any?, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
            callSuspending(continuation) {
                (scope as PointerInputScope).awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
            }

        /** awaitEachGesture (J) under the name the navigator overview's pointer handler calls it by. */
        @JvmStatic fun runGesture(scope: Any?, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
            J(scope, block, continuation)

        @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            when {
                closeable == null -> {}
                cause == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic fun s0(expectedSize: Int): Int = when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }

        @JvmStatic fun c0(coordinates: Any?): RootBounds = RootBounds(DrawScope2.unwrap((coordinates as LayoutCoordinates).findRootCoordinates()))
    }
}
