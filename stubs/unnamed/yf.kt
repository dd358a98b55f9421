// Stand-in holder: hands on to kotlinx.coroutines' builders under the short name the decompiled
// callers use: E0 is withContext called with an explicit continuation, q0 is launch, F awaitEachGesture; e0 a key event's type.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object yf {
    /** Kotlin's compareValues(a, b): nulls first, then natural order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun L(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    /** Kotlin's throwIndexOverflow (an index counter wrapped past Int.MAX_VALUE; the first commit's ComposeHelpers2 holds it). */
    @JvmStatic fun A0() = ComposeHelpers2.throwIndexOverflow()

    @JvmStatic fun E0(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        withContextFrom(context, block, continuation)

    @JvmStatic fun q0(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        launchWithMask(scope, context, block, mask)

    /** Foundation's awaitEachGesture with a compiled gesture body (BuildersKt.F): CoroutineTask2 12/13, PointerInputSuspendHandler. */
    @JvmStatic fun F(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        BuildersKt.F(scope, block, continuation)

    /** listOf(vararg elements): the array as a fixed-size list. */
    @JvmStatic fun s0(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** Kotlin's listOf(element): a list of the one element (a sheet's colour, as the preview colours take a list). */
    @JvmStatic fun r0(element: Any?): List<Any?> = listOf(element)

    /** A key event's type as Compose numbers it (2 key down, 1 key up, 0 unknown): UiUtilsLibrary.keyEventType. */
    @JvmStatic fun e0(event: android.view.KeyEvent): Int = UiUtilsLibrary.keyEventType(event)
}
