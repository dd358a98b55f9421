package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope

/** Coroutine helpers of the app's own types. */
object CoroutineHelper {
    /** The coroutine scope of host, cancelled when the host is cleared. */
    @JvmStatic fun scopeFor(host: CanvasHost): CoroutineScope = host.scope
}
