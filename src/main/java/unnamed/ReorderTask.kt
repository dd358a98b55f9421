/*
 * Turns a finished drag into a reorder request. It takes the tracker's attached or detached drop
 * string and queries the repository with it. When the answer is usable, it posts a reorder op
 * carrying this id and the answer's "before" value. Drag and drop state are cleared only if the
 * tracker's generation still equals position, so a newer drag keeps its state.
 */
package unnamed

import org.json.JSONObject

internal class ReorderTask(
    @JvmField val repository: ChannelHolder,
    @JvmField val attached: Boolean,
    @JvmField val source: DragGestureTracker,
    @JvmField val id: Long,
    @JvmField val position: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build: the fields, then the coroutine's completion (unused). */
    constructor(
        repository: ChannelHolder,
        attached: Boolean,
        source: DragGestureTracker,
        id: Long,
        position: Int,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(repository, attached, source, id, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val jsonStr = if (attached) source.attachedDrop() else source.detachedDrop()
        // No drop string ends the task before the drag state is cleared.
        if (jsonStr == null) return

        // A missing answer or the literal "null" leaves nothing to parse; a detached drop counts
        // only when "attached" is true, and getBoolean throws if that key is absent.
        var dragView = repository.query(jsonStr)?.takeIf { it != "null" }?.let { JSONObject(it) }
        if (dragView != null && (attached || dragView.getBoolean("attached"))) {
        } else {
            dragView = null
        }

        if (dragView != null) {
            val json = JsonUtils.jsonObjectOf(
                "op" to "reorder",
                "id" to id,
                "before" to dragView.opt("before")
            )
            repository.post(json)
        }

        if (position == source.generation) {
            source.dragState.value = null
            source.dropState.value = null
        }
    }
}
