package unnamed

import art.capycanvas.Native
import org.json.JSONObject

/**
 * An engine query of export dialog [dialog], run on the engine thread with its handle, as the
 * source-profile step of the export dialog (ExportDialogCoroutine, which names it HostQuery) asks
 * it: [kind] 6 asks for the document's source profile (its name and whether it is assumed), 7 for
 * the profile's details. The answer is the engine's JSON text.
 */
class ExportDialogQuery(private val dialog: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(handle: Any?): Any? {
        val type = if (kind == 6) "source_profile" else "source_profile_details"
        return Native.query(handle as Long, JSONObject().put("type", type).put("dialog", dialog).toString())
    }
}
