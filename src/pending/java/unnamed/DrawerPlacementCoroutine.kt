/*
 * Works out where a drawer should sit when it opens, closes or changes style, and applies that
 * placement with an optional transition. run reads the current placement from windowState and
 * updates anchorState and lastKey. It takes the placement from placementCache when it may, or else
 * resolves a fresh one through IdProvider. It then applies the placement inside a 200 ms
 * transition. With a null style it reuses the existing placement and calls onClosed afterwards.
 */
package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

class DrawerPlacementCoroutine(
    private val style: JSONObject?,
    private val isOpen: Boolean,
    private val animated: Boolean,
    private val drawerKey: String,
    private val host: CanvasHost,
    private val column: Int?,
    private val metrics: ColumnMetrics,
    private val onClosed: () -> Unit,
    private val windowState: MutableState<JSONObject?>,
    private val anchorState: MutableState<String?>,
    private val progress: MutableFloatState,
    private val lastKey: MutableState<String?>,
    private val placementCache: MutableState<JSONObject?>,
    private val documentId: String,
    private val cacheOwner: MutableState<String?>,
    private val dragController: PanelDragController,
    private val drawerId: String,
    private val extras: JSONObject,
) {

    suspend fun run() {
        val existing = windowState.value?.getJSONObject("placement")

        val newAnchorKey = style?.getJSONObject("anchor")?.toString()

        // An anchor counts as changed only when both the old and new keys are known, so the first
        // anchor ever set is never a change.
        val anchorChanged =
            newAnchorKey != null && anchorState.value != null && anchorState.value != newAnchorKey

        // Picks entry 1 of a cached placements array when opening and entry 0 when closing.
        val index = if (isOpen) 1 else 0
        val target = if (isOpen) 1f else 0f

        val current = progress.floatValue

        // For example, with current 0.4 and target 1f on an animated, styled drawer, this is true.
        val sizeChanging = animated && style != null && current != target

        // Animate when the size changes, or when the key changed without an anchor change
        val relayout = sizeChanging || (!anchorChanged && lastKey.value != drawerKey)

        // Written only after relayout is computed, so the comparison above sees the previous key.
        lastKey.value = drawerKey
        if (newAnchorKey != null) {
            anchorState.value = newAnchorKey
        }

        val placement: JSONObject? = if (style == null) {
            existing
        } else {
            // The cache is reused only for animated changes owned by this document; otherwise the
            // placement is resolved from the current column heights at full progress.
            val cached = placementCache.value?.takeIf { animated && cacheOwner.value == documentId }
            cached?.let { Jsons.child("placements", it).optJSONObject(index) }
                ?: IdProvider.resolve(
                    host,
                    jsonObjectOf(
                        "type" to "drawer",
                        "column" to column,
                        "heights" to JSONArray(resolveLayout(metrics).heights),
                        "progress" to 1.0f,
                        "from" to null,
                        "closing" to false,
                    ),
                )?.optJSONObject("placement")
        }

        // Without a placement nothing is applied, but a null style still triggers onClosed below.
        if (placement != null) {
            runWithTransition(200L, relayout) {
                applyPlacement(
                    sizeChanging, current, target, existing, placement, style,
                    dragController, drawerId, windowState, progress, extras,
                )
            }
        }
        if (style == null) {
            onClosed()
        }
    }
}
