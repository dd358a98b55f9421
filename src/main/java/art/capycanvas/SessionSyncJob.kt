/*
 * Syncs the session for one file under the manager's mutex. It handles two cases: the file is the
 * held item, or it is one of the open entries. It works out which drawing keys to drop, removes
 * them, publishes the removals, saves the session and drops any matching open entry. Cancellation
 * is rethrown, other errors are reported, and busy is always cleared.
 */
package art.capycanvas

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.arrayAt
import unnamed.jsonObjects
import unnamed.payload
import unnamed.touchEntry

internal suspend fun runSessionSync(manager: CanvasSessionManager, file: File) {
    try {
        manager.mutex.withLock {
            // When the held path matches, the open list is not searched, so only one case applies.
            val affectedHeld = manager.held?.path == file
            val removedOpen = if (affectedHeld) null else manager.openHeld.firstOrNull { it.path == file }
            val drawingRemovals = if (affectedHeld) {
                // Keeps the manifest drawings whose key matches no cached drawing, and touches
                // each cached entry as it is compared.
                arrayAt("drawings", JSONObject(manager.manifestHash))
                    .jsonObjects()
                    .filter { JSONObject ->
                        manager.drawingCache.values.none { drawing ->
                            if (drawing != null) touchEntry(drawing.entry, 3)
                            drawing!!.key == JSONObject.getString("key")
                        }
                    }
            } else {
                // The file is neither held nor open, so there is nothing to sync.
                if (removedOpen == null) return@withLock
                emptyList<JSONObject>()
            }

            // The stamp is read on the main thread in a non-cancellable block, and that one value
            // feeds both the removal and the save.
            val ts = withContext(NonCancellable + Dispatchers.Main.immediate) {
                manager.currentStamp()
            }

            // For the held file, the keys come from the filtered manifest; for an open file, every
            // key found in the file is used.
            val removedDrawingKeys = if (affectedHeld) {
                drawingRemovals.map { it.getString("key") }
            } else {
                withContext(Dispatchers.IO) {
                    drawingKeysIn(file)
                }
            }
            withContext(Dispatchers.IO) {
                removeStaleDrawings(removedDrawingKeys, ts)
            }

            // Remove messages go out only in the held case, because drawingRemovals is empty
            // otherwise.
            for (removedDrawing in drawingRemovals) {
                manager.publishManifest(
                    payload("type" to "remove", "id" to removedDrawing.getLong("id"))
                )
            }

            withContext(Dispatchers.IO) {
                manager.saveSession(file, removedDrawingKeys, ts, affectedHeld, removedOpen)
            }

            if (removedOpen != null) {
                manager.openHeld.remove(removedOpen)
                withContext(Dispatchers.IO) {
                    deleteHeld(removedOpen)
                }
            }

            // This line runs only when the sync reaches its end without an exception.
            manager.cacheFile = null
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        manager.reportError(error, true)
    } finally {
        manager.busy.value = false
    }
}
