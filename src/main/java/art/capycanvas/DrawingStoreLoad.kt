package art.capycanvas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the drawing store once the engine's brushes are ready: the held session is loaded and
 * restored (sessionStartup), then the store counts as loaded.
 */
internal class DrawingStoreLoad(
    private val store: CanvasSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            store.sessionStartup()
            store.loaded = true
        } finally {
            store.loading = false
        }
    }
}
