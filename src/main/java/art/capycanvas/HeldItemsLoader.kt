/*
 * Runs loadHeldItemsFrom on the IO dispatcher, then stores the possibly null result in
 * manager.held and returns it.
 */
package art.capycanvas

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadHeldItems(manager: CanvasSessionManager, items: ArrayList<String>): SessionOwners.Held? {
    val held = withContext(Dispatchers.IO) {
        loadHeldItemsFrom(manager, items)
    }
    manager.held = held
    return held
}
