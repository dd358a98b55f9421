// Stand-in holder: the holder name BuildersKt, as the callers in unnamed use it, hands on to kotlinx.coroutines' launch,
// Compose's key from a key code and Color(argb), Kotlin's listOf and throwIndexOverflow, foundation's awaitEachGesture (F).
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BuildersKt {
    /** Kotlin's compareValues (nulls first), as ChainedComparator compares each selector's values. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int =
        kotlin.comparisons.compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, start, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job = launchWithMask(scope, context, block, mask)

    /**
     * Foundation's awaitEachGesture for a gesture body that takes its pointer scope as a CoroutineScope
     * (PointerTapHandler's ContactReleaseCoroutine): each gesture's body gets the pointer-event scope that is
     * also the coroutine scope of the pointer input, as CurveEditor hands PointerDragCoroutine its scope.
     */
    @JvmStatic
    fun F(scope: PointerInputScope, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            val context = kotlin.coroutines.coroutineContext
            val gesture: (Any?, Any?) -> Any? = { pointerScope, gestureContinuation ->
                block(GesturePointerScope(pointerScope as AwaitPointerEventScope, context), gestureContinuation)
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { Closeables.awaitEachGesture(scope, gesture, it) }
        }

    /** Compose's Key for an Android key code, packed as Compose on Android packs it (see KeySemantics). */
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32

    @JvmStatic
    fun toKeyId(keyCode: Int): Long = toKey(keyCode)

    @JvmStatic fun h(keyCode: Int): Long = toKey(keyCode)

    /** listOf(vararg elements): the array as a fixed-size list. */
    @JvmStatic fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** Compose's Color(argb: Long), as its packed value. */
    @JvmStatic fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Color(argb) from an int colour, packed. */
    @JvmStatic fun intToLong(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE (the first commit's ComposeHelpers2 holds it). */
    @JvmStatic fun throwIndexOverflow() = ComposeHelpers2.throwIndexOverflow()

    @JvmStatic fun toArgb(color: Long): Int = ColorValue.toArgb(color)

    /** The blend mode's name (see CommonUtilsLibrary.blendModeToString). */
    @JvmStatic fun f0(blendMode: Int): String = CommonUtilsLibrary.blendModeToString(blendMode)

    /** Key(keyCode): the android key code in the high 32 bits (see KeyCodes.toKey). */
    @JvmStatic fun keyCodeBits(keyCode: Int): Long = KeyCodes.toKey(keyCode)
}
