/*
 * Loads the held value on the IO dispatcher and assigns it to manager.held.
 */
package art.capycanvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadHeld(manager: CanvasSessionManager) {
    manager.held = withContext(Dispatchers.IO) {
        loadHeldFromSource(manager)
    }
}
