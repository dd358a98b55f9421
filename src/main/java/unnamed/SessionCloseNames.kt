package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native

// The names SessionCloseContinuation's steps call: the document request answer, the session
// close on the engine thread and what follows a request.

/** Completes the engine's document request [index] with [text] ([kind] 0 accepted, else declined), with the canvas handle. */
fun LoadRequest(index: Int, kind: Int, text: String?) = DocumentCompleteCallback(index, kind == 0, text)

/** Closes the current drawing's session in the engine ([kind] 0), with the canvas handle. */
class DrawingRequest(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Native.sessionClose(value as Long)
        else -> throw UnsupportedOperationException("No drawing request of kind $kind")
    }
}

/** After a request the engine's state is read again. */
fun CanvasHost.afterRequest() = refresh(false)

/** The text shown when a request fails with no message of its own. */
fun ImportController.fallbackErrorMessage(): String = getActionFailedMessage()

/** Runs [action] on the engine thread with the canvas handle ([kind] 0). */
class HostTask(
    private val kind: Int,
    private val action: Transformer<Any?, Any?>,
    private val host: CanvasHost,
) : Transformer<Any?, Any?> {
    constructor(kind: Int, host: CanvasHost, action: Transformer<Any?, Any?>) : this(kind, action, host)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> action.transform(value)
        else -> throw UnsupportedOperationException("No host task of kind $kind")
    }
}

/** After the session was preserved on close ([kind] 0): the drawing list reads the tabs' view again. */
class SessionCommand(private val session: DrawingSession, private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        session.fetchContents()
        return Unit
    }
}
