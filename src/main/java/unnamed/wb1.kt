package unnamed

import android.graphics.BitmapFactory
import art.capycanvas.CanvasHost
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The paper texture load of the new-drawing sheet preview (NewDrawingUi.previewImage, a LaunchedEffect keyed
 * on host and texture): the engine's preview of the texture (ActionFunction 14, Native.paperPreview) is run on
 * the host's engine thread, decoded, and put into the host's texture cache under its name, where the preview
 * reads it. A preview that doesn't decode leaves the cache as it is (the sheet shows without texture).
 */
class wb1(
    private val host: CanvasHost,
    private val texture: String,
    @Suppress("unused") private val unused: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val load: suspend (Any?) -> Unit = {
        check(kind == 0) { "wb1 kind $kind" }
        val bytes = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            host.runOnHost(ActionFunction(texture, 14.toByte()), continuation)
        } as? ByteArray
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap != null) host.textures.c[texture] = g6(bitmap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (load as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
