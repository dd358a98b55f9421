package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost

/**
 * A tap on a colour slot (TapRecognizerJob's release): CanvasComposeUtils.selectSlot selects the
 * slot, and a second tap within the double-tap timeout opens the colour dialog for it. The time of
 * the last tap is kept in the gesture's long state.
 */
fun StateUtil.handleTap(
    onSelect: Function<Any?, Any?>,
    slot: String,
    doubleTapTimeout: Long,
    host: CanvasHost,
    open: Boolean,
    lastTap: MutableLongState,
) {
    // Read and written as the snapshot state it is (its value is the Long time).
    @Suppress("UNCHECKED_CAST")
    val lastTapState = lastTap as MutableState<Any?>
    val lastTapTime = hd1((lastTapState.value as Number).toLong())
    CanvasComposeUtils.selectSlot(onSelect, slot, doubleTapTimeout, host, open, lastTapTime)
    lastTapState.value = lastTapTime.g()
}
