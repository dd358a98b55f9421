package unnamed

import art.capycanvas.Native

/**
 * A status probe run on the engine thread with the canvas handle (CanvasHost.callNative); [kind]
 * selects the probe: 15 is the SDR preview status the HDR monitor polls.
 */
class HostProbe(private val kind: Int) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        15 -> Native.sdrPreviewStatus(value as Long)
        else -> throw UnsupportedOperationException("No host probe of kind $kind")
    }
}
