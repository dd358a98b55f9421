/*
 * Finishes a panel drag by querying the attached or detached drop payload and posting a reorder
 * when needed.
 */
package unnamed

import org.json.JSONObject

internal class PanelReorderCoroutine(
    private val repository: ChannelHolder,
    private val attached: Boolean,
    private val panel: DragGestureTracker,
    private val id: Long,
    private val panelIndex: Int,
) {
    suspend fun run() {
        val request = if (attached) panel.attachedDrop() else panel.detachedDrop()
        val payload = request ?: return
        val wire = repository.query(payload)
        var before: Any? = null
        var insert = false
        // A null reply skips parsing. When attached, the "attached" flag is never read.
        if (wire != null && wire != "null") { val j = JSONObject(wire); before = j.opt("before"); insert = attached || j.getBoolean("attached") }
        if (insert) repository.post(JsonUtils.buildObject("op" to "reorder", "id" to id, "before" to before))
        // A run whose index no longer matches the generation leaves newer drag state alone.
        if (panelIndex == panel.generation) { panel.dragState.value = null; panel.dropState.value = null }
    }
}
