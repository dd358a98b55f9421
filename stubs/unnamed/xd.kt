@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to library functions under the short holder name the files call: kotlin's listOf and
// throwIndexOverflow, foundation's Canvas, a coroutine context's combination, the context's
// MonotonicFrameClock (with `d` for withFrameNanos), a node's measurement invalidation, two floats
// packed in a Long (DpSize/Size layout) and Compose's one-decimal float text (as the first commit's
// ComposeHelpers2.formatFloat holds it).
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode
import kotlin.coroutines.CoroutineContext

object xd {
    /** listOf(*elements) */
    @JvmStatic fun <T> I(vararg elements: T): List<T> = listOf(*elements)

    /** kotlin.collections.throwIndexOverflow(), as the first commit's ComposeHelpers2 holds it */
    @JvmStatic fun S() = ComposeHelpers2.throwIndexOverflow()

    /** Canvas(modifier, onDraw) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val draw = onDraw as Function1<DrawScope, Unit>
        val block: @Composable () -> Unit = { Canvas(modifier) { draw(this) } }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** The scope's context with the added context's elements. */
    @JvmStatic fun y(context: CoroutineContext, added: CoroutineContext): CoroutineContext = context + added

    /** coroutineContext.monotonicFrameClock */
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic fun C(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** invalidateMeasurement() of the node's layout node */
    @JvmStatic fun E(node: DelegatableNode) {
        node.requireLayoutNode().invalidateMeasurements()
    }

    /** Two floats packed in one Long, the first in the high 32 bits. */
    @JvmStatic fun l(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Float.toStringAsFixed(1), as the first commit's ComposeHelpers2.formatFloat holds it */
    @JvmStatic fun T(value: Float): String = ComposeHelpers2.formatFloat(value)
}

/** MonotonicFrameClock.withFrameNanos(onFrame), under the short name the Kotlin files call. */
@Suppress("UNCHECKED_CAST")
@JvmName("withFrameNanosSuspend")
suspend fun MonotonicFrameClock.d(onFrame: Function1<*, *>): Any? = withFrameNanos(onFrame as (Long) -> Any?)

/** withFrameNanos, with the caller's continuation handed in */
fun MonotonicFrameClock.d(onFrame: Function1<*, *>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { withFrameNanos(onFrame as (Long) -> Any?) }
