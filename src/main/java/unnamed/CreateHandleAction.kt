package unnamed

import art.capycanvas.Native

/**
 * An engine task of the drawing-close sync (SessionSyncCoroutine), run on the engine thread with
 * the canvas handle; [kind] picks the call: 29 prepares the current drawing's close and answers the
 * close task's handle.
 */
class CreateHandleAction(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        29 -> Native.documentPrepareClose(value as Long)
        else -> throw UnsupportedOperationException("No handle action of kind $kind")
    }
}
