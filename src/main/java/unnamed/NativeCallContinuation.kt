package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import art.capycanvas.CanvasSessionManager
import art.capycanvas.Native
import org.json.JSONObject
import kotlin.Pair
import unnamed.MutableValue as StateHolder

/**
 * caseIndex picks the task, and payload must have the type that case casts to, or run throws
 * ClassCastException. Any index outside 0 to 12 stores a Node (a press) in a state.
 */
class NativeCallContinuation(
    private val nativeHandle: Long,
    private val payload: Any?,
    private val caseIndex: Byte,
) : suspend (Any?) -> Any? {
    /** The form the callers build: the completion slot of the compiled lambda before the kind. */
    constructor(nativeHandle: Long, payload: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Byte) :
        this(nativeHandle, payload, caseIndex)

    /** Runs the task as a block, the way withContext and launch call it. */
    override suspend fun invoke(scope: Any?): Any? = run()

    // Each kind runs one task for the captured handle on its own payload type.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (caseIndex.toInt()) {
        2 -> projectPreview(payload as String)
        3 -> inspectOutput(payload as JSONObject)
        4 -> storeRetire(payload as CanvasSessionManager)
        5 -> prepareRetirement(payload as List<String>)
        6, 7 -> storePrepareRetirement(payload as CanvasSessionManager)
        0, 1, 8, 9, 10, 11, 12 -> throw IllegalArgumentException("No task of kind $caseIndex")
        else -> setNativeHandle(payload as StateHolder)
    }

    private fun projectPreview(json: String): Bitmap? {
        val pixels = Native.projectPackagePreview(nativeHandle)
        val extent = JSONObject(json).optJSONArray("extent")
        // A missing extent or an empty pixel array yields null. Extent holds width then height,
        // and createBitmap throws if pixels holds fewer than width times height.
        return if (pixels.isNotEmpty() && extent != null) {
            Bitmap.createBitmap(pixels, extent.getInt(0), extent.getInt(1), Bitmap.Config.ARGB_8888)
        } else {
            null
        }
    }

    // The first entry is the JSON report, the rest are binary attachments.
    private fun inspectOutput(json: JSONObject): Pair<JSONObject, List<*>> {
        val values = Native.inspectionOutput(nativeHandle, json.toString())
        return JSONObject(values[0] as String) to values.drop(1).map { SharedUtils.fromBytes(it as ByteArray) }
    }

    private suspend fun storeRetire(session: CanvasSessionManager) {
        Native.sessionStoreRetire((session.storeHandle() as Number).toLong(), nativeHandle)
    }

    private fun prepareRetirement(keys: List<String>) {
        keys.forEach { Native.sessionPrepareRetirement(nativeHandle, it) }
    }

    private suspend fun storePrepareRetirement(session: CanvasSessionManager) {
        Native.sessionStorePrepareRetirement((session.storeHandle() as Number).toLong(), nativeHandle)
    }

    private fun setNativeHandle(holder: StateHolder) {
        if (holder.value != null) {
            holder.value = null
        }
        holder.value = Node(nativeHandle)
    }
}

/**
 * What kind 13 puts into its state (a pointer handler's press, ToggleValueJob): Compose's press at the
 * packed position, x in the high 32 bits and y in the low.
 */
private fun Node(packed: Long) =
    PressInteraction.Press(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
