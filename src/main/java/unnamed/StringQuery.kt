package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native

/** Asks the canvas's engine for its text number [id] (run on the engine thread); the answer is a JSON string literal. */
class StringQuery(private val id: Int) : (CanvasHost) -> String {
    override fun invoke(host: CanvasHost): String = Native.string(host.nativeHandle, id)
}
