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
    constructor(second: Any?, third: MutableStateValue<*>, fourth: Any?, first: Any?, index: Int) :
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
            19 -> classifyText()
            25 -> showSelectorButton(third as MutableStateValue<Any?>)
            else -> throw IllegalArgumentException("No block of index $index")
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
