/*
 * Evaluates an item request with the stored delay on the source's host.
 */
package unnamed

internal class PanelDelayCoroutine(
    private val source: ChannelHolder,
    private val delayMs: Long,
) {
    suspend fun run(): Any? {
        val request = source.host
        return request.evaluate { itemRequest(delayMs) }
    }
}
