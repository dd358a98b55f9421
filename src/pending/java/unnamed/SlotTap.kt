package unnamed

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
    lastTap: ParcelableLongState,
) {
    val lastTapTime = hd1(lastTap.longValue)
    CanvasComposeUtils.selectSlot(onSelect, slot, doubleTapTimeout, host, open, lastTapTime)
    lastTap.longValue = lastTapTime.g()
}
