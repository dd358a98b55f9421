package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import art.capycanvas.CanvasHost
import kotlin.coroutines.Continuation
import androidx.compose.runtime.State

// The colour swatch's press (ItemSyncJob.kt) under the names its functions use, and the gesture
// block PointerInputHandler2 builds from the swatch's values.

/** Sends the swatch's ops ({"op":"select","slot":…}). */
typealias TapHandler = Function1<Any?, Any?>

/** The uptime of the swatch's last tap (0 after a double tap), for the double-tap check. */
typealias ItemRef = hd1

/** Opens or closes the colour picker of the swatch (its pressed state). */
@Suppress("UNCHECKED_CAST")
fun setPressedState(state: State<Boolean>, pressed: Boolean) =
    CanvasComposeUtils.setSelectedFlag(state as MutableState<Any?>, pressed)

/** A tap on the swatch: selects its slot; a second tap within the timeout opens the colour dialog. */
fun dispatchItemTap(tapHandler: TapHandler, itemId: String, timestamp: Long, host: CanvasHost, selectable: Boolean, itemRef: ItemRef) =
    CanvasComposeUtils.selectSlot(tapHandler, itemId, timestamp, host, selectable, itemRef)

/** One press on a colour swatch, as PointerInputHandler2 hands it to awaitEachGesture (kind 1). */
class ItemSyncJob(
    private val tapHandler: TapHandler,
    private val pressedState: MutableState<Boolean>,
    private val host: CanvasHost,
    private val itemRef: ItemRef,
    private val itemId: String,
    private val timestamp: Long,
    private val selectable: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        scope.detectItemPress(tapHandler, pressedState, host, itemRef, itemId, timestamp, selectable)
}
