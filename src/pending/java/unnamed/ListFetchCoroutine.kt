package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.runtime.MutableState

internal class ListFetchCoroutine(
    private val request: CanvasHost,
    private val listState: MutableState<List<Any?>?>,
    private val outputState: MutableState<List<Any>?>,
) {
    suspend fun run(kind: Int) {
        val format = request.getLocaleTag()
        val list = listState.value
        val result = when (kind) {
            // Kind 0 selects build; any other value uses buildAlt.
            0 -> DrawingUtils.build(request, list)
            else -> DrawingUtils.buildAlt(request, list)
        }
        // Drops the result if the key changed or the list was replaced while building.
        if (format == request.getLocaleTag() && list === listState.value) {
            outputState.value = result
        }
    }
}
