/*
 * Runs the export screen task chosen by kind, and only kind 3 has a body. That body asks the
 * canvas for the print profile and then for the profile's channels. It then sends two responses in
 * a fixed order. Any exception along the way is stored in the target cell rather than propagated
 * to the caller.
 */
package unnamed

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Coroutine bodies of the export screen tasks; [kind] selects which one runs.
 */
class ExportRecipeTask(
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val index: Int,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> exportPrintProfile()
            // Kinds 0, 1, 2 and 4 are built by nothing: their bodies stand in ExportRecipeTaskUncalled.kt.
            else -> throw IllegalStateException("ExportRecipeTask kind $kind is built by nothing")
        }
    }

    private suspend fun exportPrintProfile() {
        val responses = extra as MutableValue
        val host = source as CanvasHost
        try {
            // The profile array is read by position: 0 is the profile, 1 its name and 2 the
            // intent.
            val profile = requestCommand(host, index, "export_dialog_print_profile") as JSONArray
            // The channels request needs the profile from the first answer, so the two requests
            // cannot be reordered.
            val channels = requestCommand(host, index, "profile_channels", "profile" to profile.get(0))
            // The intent response always goes out before the profile response.
            sendResponse(
                host,
                index,
                responses,
                jsonObjectOf("type" to "intent", "value" to profile.get(2)),
            )
            // The profile result is wrapped under "Ok". If any earlier step threw, this response
            // is never sent and the exception lands in the target cell.
            sendResponse(
                host,
                index,
                responses,
                jsonObjectOf(
                    "type" to "profile",
                    "result" to jsonObjectOf(
                        "Ok" to jsonObjectOf(
                            "profile" to profile.get(0),
                            "name" to profile.get(1),
                            "channels" to channels,
                        ),
                    ),
                ),
            )
        } catch (e: Exception) {
            (target as MutableValue).value = e
        }
    }
}
