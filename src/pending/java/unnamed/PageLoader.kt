package unnamed

import art.capycanvas.CanvasHost

// Observes the page state read from the canvas host and hands each value to the listener's action.
suspend fun PageLoader(
    canvasHost: CanvasHost,
    pageIndex: Int,
    sourceId: String,
    zoomLevel: Int,
    listener: PageStateListener,
) {
    val pageStates = observeAsFlow(PageStateReader(canvasHost, pageIndex, sourceId, zoomLevel))
    // Each page state for this page, source and zoom level reaches the listener through the
    // action.
    collectEach(pageStates, PageStateAction(listener, null, 11))
}
