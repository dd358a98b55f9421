/*
 * Awaits a deferred Uri and answers the canvas request, identified by requestId, through
 * connection.
 */
package unnamed

import art.capycanvas.CanvasHost

import android.net.Uri
import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.resolveUri(restart: Boolean, connection: CanvasHost, requestId: Int) {
    val uri = await() as Uri?
    if (restart && uri == null) {
        // Report the request as completed without a result
        val cis = arrayOf(
            JsonField("type", "complete_request"),
            JsonField("id", requestId),
            JsonField("error", null)
        )
        val executor = JsonUtils.jsonObjectOf(*cis)
        connection.sendCanvasCommand(executor)
    } else {
        // Also reached when restart is false, so a null Uri can still be delivered here.
        DrawingUriHelper.deliverUri(connection, requestId, uri, DrawingUriCallback(requestId, connection))
    }
}
