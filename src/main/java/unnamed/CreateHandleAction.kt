package unnamed

/**
 * An engine task of the drawing-close sync (SessionSyncCoroutine), run on the engine thread with
 * the canvas handle; [kind] picks the call: 29 prepares the current drawing's close and answers the
 * close task's handle. That is the first commit's NativeDispatchFunction 28 (the close sync's other
 * revision, CanvasSessionTask 14, asks it so), which this hands on to.
 */
class CreateHandleAction(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        29 -> NativeDispatchFunction(28.toByte()).transform(value)
        else -> throw UnsupportedOperationException("No handle action of kind $kind")
    }
}
