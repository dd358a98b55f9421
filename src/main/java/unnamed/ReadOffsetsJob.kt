/*
 * Requests drag data through the channel and writes the result into the tracker. It writes only if
 * the tracker still has the page index and press point captured when the job was built. With
 * preferCached it sends the drop JSON and sets the sliding and target states. Otherwise it sends
 * the slide JSON and stores offsets measured from the x of the publication's current card.
 */
package unnamed

import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlin.coroutines.Continuation

class ReadOffsetsJob(
    private val preferCached: Boolean,
    private val api: ChannelHolder,
    private val repository: DragGestureTracker,
    private val pageIndex: Int,
    private val timestamp: Long,
    private val item: WorkspacePublication?
) : suspend (CoroutineScope) -> Unit {
    /** The form DrawingRows builds, with the continuation slot of a launched block. */
    constructor(
        preferCached: Boolean, api: ChannelHolder, repository: DragGestureTracker, pageIndex: Int, timestamp: Long,
        item: WorkspacePublication?, completion: Continuation<*>?,
    ) : this(preferCached, api, repository, pageIndex, timestamp, item)

    override suspend fun invoke(scope: CoroutineScope) {
        if (preferCached) {
            // The literal text "null" means there is no result.
            val response = api.request(repository.toDropJson()) as String

            if (pageIndex == repository.dragCount && DistanceUtil.isEqual(timestamp, repository.pressPoint) &&
                repository.selectedId != null
            ) {
                // The target is the "before" value, or null when that value is JSON null, absent,
                // or not sliding.
                repository.isSliding.value = response != "null"
                repository.targetState.value = if (repository.isSliding.value as Boolean) JSONObject(response).let { json ->
                    if (json.isNull("before")) null else json.getLong("before")
                } else null
            }
        } else {
            // If there is no slide JSON, no request is made and no state changes.
            val response = api.request(repository.toSlideJson() ?: return) as String

            if (pageIndex == repository.dragCount && DistanceUtil.isEqual(timestamp, repository.pressPoint)) {
                if (item == null) return
                // Only apply the result while the same publication is still shown.
                if (repository.currentItem === item) {
                    if (response.takeUnless { it == "null" } != null) {
                        val responseJson = JSONObject(response)
                        // modelRevision must be in canvasBar, because an index of -1 makes
                        // getJSONObject throw.
                        val cardX = JsonBuilder.readFloat(
                            "x",
                            (item.hint as JSONArray).getJSONObject((item.canvasBar as List<*>).indexOf(item.modelRevision))
                                .getJSONObject("bounds")
                        )
                        val offsets = responseJson.getJSONArray("offsets")
                        // For example, a response x of 140 and a card x of 100 give 40.
                        val exportId = JsonBuilder.readFloat("x", responseJson.getJSONObject("bounds")) - cardX
                        val candidates = (0 until offsets.length()).map { offsets.getDouble(it).toFloat() }

                        repository.pendingState.value = OffsetsState(1, exportId, candidates)
                        return
                    }
                    // A "null" response clears both the offsets and the pending state.
                    repository.offsetsState.value = null
                    repository.pendingState.value = null
                }
            }
        }
    }
}

/** The publication the drawing drag shows now (its slide state). */
private val DragGestureTracker.currentItem: WorkspacePublication?
    get() = getSlideState()
