package unnamed

import androidx.compose.runtime.snapshotFlow
import art.capycanvas.CanvasHost

// Observes the page state read from the canvas host and hands each value to the listener's action.
suspend fun PageLoader(
    canvasHost: CanvasHost,
    pageIndex: Int,
    sourceId: String,
    zoomLevel: Int,
    listener: PageStateListener,
) {
    val pageStates = snapshotFlow(FloatLookupTask(canvasHost, pageIndex, sourceId, zoomLevel))
    // Each page state for this page, source and zoom level reaches the listener through the
    // action.
    pageStates.collect(PageStateAction(listener, null, 11))
}
