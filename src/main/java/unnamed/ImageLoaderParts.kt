package unnamed

// The engine call that a document request's answer makes on the engine thread (the first commit's
// ImageLoader scripts call it), on the canvas handle that CanvasHost.evaluate hands it: the first
// commit's DocumentCompleteCallback kind 0, as ImportController.startSession runs it.

/** Completes the engine's document request index, accepted or not, with the error text (or none). */
fun Long.runAction(index: Int, message: String?, accepted: Boolean) {
    DocumentCompleteCallback(index, accepted, message).transform(this)
}
