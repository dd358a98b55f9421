package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.jvm.functions.Function2
import kotlin.Pair
import unnamed.canvasActionBlock as IoTask
import unnamed.TextSearchTask as SuggestionRequest
import unnamed.classifierAction as SuspendAction
import unnamed.SuspendAction as TextAction
import androidx.compose.runtime.MutableState

/**
 * Suspending blocks that share one class; [index] selects the block and the
 * captured values are held in [first] to [fourth].
 */
class SuspendTask private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The argument order differs from the stored order: first is passed fourth and index last.
     */
    constructor(second: Any?, third: MutableState<*>, fourth: Any?, first: Any?, index: Int) :
        this(index, first, second, third, fourth)

    constructor(fourth: Any?, index: Int) : this(index, null, null, null, fourth)

    constructor(third: Any?, fourth: Any?, index: Int) : this(index, null, null, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, index: Int) : this(index, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) :
        this(index, first, second, third, fourth)

    /**
     * Dispatches on index; a value in the wrong slot or a param of the wrong type throws
     * ClassCastException, and any index other than 0 to 25 runs the render loop.
     */
    override suspend fun invoke(param: Any?): Any? =
        when (index) {
            2 -> runTextAction(second as TextAction, third)
            15 -> syncLayerThumbnails()
            19 -> classifyText()
            25 -> showSelectorButton(third as MutableState<Any?>)
            else -> throw IllegalArgumentException("No block of index $index")
        }

    // The thumbnail loop's layers (15) are the thumbnail keys, LayerThumbnailKey2: a layer's id is its key
    // ("<layer id>:<mask>", the key the images are kept under), its version the paint revision, its handle the
    // engine's target that a request names.
    private val LayerThumbnailKey2.id: String get() = key
    private val LayerThumbnailKey2.version: Long get() = revision
    private val LayerThumbnailKey2.handle: Long get() = target

    private suspend fun syncLayerThumbnails(): Any? {
        val state = fourth as ThumbnailState
        while (true) {
            val layers = state.layersByGroup
            val thumbnails = state.thumbnails
            val renderedVersions = state.renderedVersions
            val pending = state.pendingRequests
            // With no layers all caches are cleared and the sync loop ends.
            if (layers.isEmpty()) {
                thumbnails.clear()
                renderedVersions.clear()
                pending.clear()
                return Unit
            }
            // If two layers share an id, the later one wins.
            val layersById = state.layersByGroup.values.flatten().associateBy { it.id }

            // Drop everything that belongs to layers that no longer exist
            val cachedKeys = thumbnails.keys.iterator()
            while (cachedKeys.hasNext()) {
                if (!layersById.containsKey(cachedKeys.next())) {
                    cachedKeys.remove()
                }
            }
            val versionKeys = renderedVersions.keys.iterator()
            while (versionKeys.hasNext()) {
                if (!layersById.containsKey(versionKeys.next())) {
                    versionKeys.remove()
                }
            }
            val pendingEntries = pending.entries.iterator()
            while (pendingEntries.hasNext()) {
                // Pending entries are keyed by request id, so the layer id is read from the value.
                if (!layersById.containsKey(pendingEntries.next().value.id)) {
                    pendingEntries.remove()
                }
            }

            // A layer is stale when it has never been rendered (null differs from any version) or
            // its version changed, and no request for it is pending.
            val stale = layersById.values.filter { layer ->
                renderedVersions[layer.id] != layer.version && pending.values.none { it.id == layer.id }
            }
            // At most 8 requests are in flight at once
            var slots = 8 - pending.size
            // Clamped so an overfull pending map asks for nothing: pending 5 gives 3 new requests,
            // pending 10 gives 0.
            if (slots < 0) {
                slots = 0
            }
            val batch = stale.take(slots)
            // Request ids keep increasing across rounds, so a late image can never match a newer
            // request.
            val requests = batch.associateBy { ++state.nextRequestId }
            val message = jsonObjectOf(
                "type" to "layer_thumbnails",
                "requests" to JSONArray(requests.map { (id, layer) -> JSONArray(listOf(id, layer.handle)) }),
            )
            // With no response nothing becomes pending, so the whole batch is retried after the
            // delay.
            // The request goes to the host as JsonValueLoader's first-commit line sends one: IdProvider.resolve, the
            // engine's reply when it is an object, else null.
            val response = IdProvider.resolve(state.client, message) as JSONObject?
            if (response != null) {
                val acceptedIds = arrayToList(readArray("accepted", response)).map { (it as Number).toLong() }.toSet()
                // Only accepted requests become pending; rejected or unanswered layers stay stale
                // and are requested again next round.
                val accepted = requests.filterKeys { it in acceptedIds }
                for ((id, layer) in accepted) {
                    state.pendingRequests[id] = layer
                }
                val images = arrayToList(readArray("images", response)).iterator()
                // The answer's images are all taken in, also when the layers asked for change meanwhile and the loop
                // is restarted: one left unread would stay pending, a request that is never answered or asked again.
                withContext(NonCancellable) { while (images.hasNext()) {
                    val entry = images.next() as JSONArray
                    // The pending entry is removed before decoding; images for unknown ids are
                    // skipped.
                    val layer = state.pendingRequests.remove(entry.getLong(0)) ?: continue
                    // The decode is WorkerTask 5 ([request id, width, height, RGBA values] to a BitmapHolder).
                    val image = withContext(Dispatchers.Default, SuspendProducer(entry, null, 5)) as BitmapHolder
                    // Layers can change while the image decodes, so the result is stored only if
                    // the layer is still present.
                    if (state.layersByGroup.values.any { it.contains(layer) }) {
                        state.thumbnails.put(layer.id, image)
                        state.renderedVersions[layer.id] = layer.version
                    }
                } }
            }
            delay(120L)
        }
    }

    private suspend fun classifyText(): Any? {
        val helper = third as TextClassificationHelper
        val mutex = helper.mutex
        // The lock serialises classifier creation; it is released in finally even if creation
        // fails or is cancelled.
        mutex.lock()
        val classifier: TextClassifier?
        try {
            val current = helper.classifier
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                // Creation gets 300 ms; on timeout the classifier is null and still passed on.
                withTimeoutOrNull(300L.milliseconds, SuspendProducer(helper, null, 9)) as TextClassifier?
            }
        } finally {
            mutex.unlock(null)
        }
        // Classification gets 200 ms and yields null on timeout.
        return withTimeoutOrNull(200L.milliseconds, SuspendAction(classifier, fourth as Function2<*, *, *>, null, 28))
    }

}
