package unnamed

import art.capycanvas.Native

/**
 * Engine work after the drawings were fetched anew (kind 1: the same drawing reloaded, 2: another
 * drawing selected): the canvas's GPU copy is rebuilt from the drawing now shown.
 */
class ViewAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(handle: Any?): Any? {
        Native.resetGpu(handle as Long)
        return Unit
    }
}
