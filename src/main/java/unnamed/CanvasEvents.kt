package unnamed

/** What the canvas gestures change in the editor's state. */
object CanvasEvents
