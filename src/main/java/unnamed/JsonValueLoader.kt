/*
 * Resolves the JSONObject held in the state through IdProvider against the host, returning null
 * when the state is empty; both mode branches make the same call.
 */
package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import org.json.JSONObject

class JsonValueLoader(
    private val valueFlow: MutableState<Any?>,
    private val dataSource: CanvasHost,
    private val mode: Int
) : suspend () -> JSONObject? {
    override suspend fun invoke(): JSONObject? {
        val value = valueFlow.value as JSONObject? ?: return null
        return when (mode) {
            0 -> IdProvider.resolve(dataSource, value)
            else -> IdProvider.resolve(dataSource, value)
        }
    }
}
