// Stand-in names: the short names under which some Kotlin files (PanelDragSuspend, FrameSyncLoop,
// StepEventEmitter, ...) use Compose UI's pointer types and their members, pointed at the real ones:
// ip1 the PointerId comparison, pf2 awaitFirstDown. Positions come packed in a Long (x in the high 32 bits),
// pointer and event types as their Int codes, suspend calls in the continuation-taking form as well.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The platform's code of a pointer type: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
internal fun pointerTypeCode(type: PointerType): Int = when (type) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}

// PointerInputChange: id, uptime, packed position, pressed, type code, packed scroll delta; consume and isConsumed.
val PointerInputChange.a: PointerId get() = id
val PointerInputChange.b: Long get() = uptimeMillis
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.d: Boolean get() = pressed
val PointerInputChange.i: Int get() = pointerTypeCode(type)
val PointerInputChange.j: Long get() = scrollDelta.packedValue
fun PointerInputChange.a() = consume()
fun PointerInputChange.c(): Boolean = isConsumed

// PointerEvent: its changes, the packed button bits and the event type code (1 press ... 6 scroll).
val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerEvent.d: Int get() = buttons.packedValue
val PointerEvent.f: Int get() = when (type) {
    PointerEventType.Press -> 1
    PointerEventType.Release -> 2
    PointerEventType.Move -> 3
    PointerEventType.Enter -> 4
    PointerEventType.Exit -> 5
    PointerEventType.Scroll -> 6
    else -> 0
}

// AwaitPointerEventScope: the next event, the view configuration, the node (the scope itself) and its
// current event, and the next event within a time limit (null when it runs out).
fun AwaitPointerEventScope.a(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { awaitPointerEvent(pass) }
@JvmName("awaitPointerEvent")
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass = PointerEventPass.Main): PointerEvent = awaitPointerEvent(pass)
fun AwaitPointerEventScope.e(): ViewConfiguration = viewConfiguration
val AwaitPointerEventScope.i: AwaitPointerEventScope get() = this
val AwaitPointerEventScope.x: PointerEvent get() = currentEvent
fun AwaitPointerEventScope.h(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
    callOnPointerScope(this, continuation) { withTimeoutOrNull(timeMillis, block as suspend AwaitPointerEventScope.() -> Any?) }
suspend fun <T> AwaitPointerEventScope.h(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)

// ViewConfiguration: long-press timeout, touch slop and the double-tap window (min time, timeout).
fun ViewConfiguration.d(): Long = longPressTimeoutMillis
fun ViewConfiguration.e(): Float = touchSlop
fun ViewConfiguration.c(): Long = doubleTapMinTimeMillis
fun ViewConfiguration.b(): Long = doubleTapTimeoutMillis

/** Kotlin's Ref.BooleanRef element under its short name. */
val Ref.BooleanRef.e: Boolean
    get() = element

object ip1 {
    @JvmStatic fun a(first: PointerId, second: PointerId): Boolean = first == second
}

object pf2 {
    @JvmStatic
    fun a(scope: Any?, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<*>): Any? =
        TapGestures.awaitFirstDown(scope, requireUnconsumed, pass, continuation)

    @JvmName("awaitFirstDown")
    suspend fun a(scope: Any?, requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange =
        GestureSource.awaitFirstDown(scope, requireUnconsumed, pass)
}

/** The wait handed to a time-limited wait: the next event of the Initial pass. */
class AwaitEventBlock : suspend (AwaitPointerEventScope) -> PointerEvent {
    override suspend fun invoke(scope: AwaitPointerEventScope): PointerEvent = scope.awaitPointerEvent(PointerEventPass.Initial)
}
