package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource as EventSink
import androidx.compose.foundation.interaction.PressInteraction.Press as LongValueHolder
import androidx.compose.foundation.interaction.PressInteraction.Release as StateHolder3
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job as CoroutineJob

/**
 * The kind field picks the branch in invoke and decides how owner, source and target are cast.
 * Each constructor fills only the fields its kind reads.
 */
class TextSearchTask : suspend (Any?) -> Unit {
    private var kind: Int = 0
    private var owner: Any? = null
    private var source: Any? = null
    private var target: Any? = null
    private var requestId: Long = 0

    constructor(
        requestId: Long,
        classifier: TextClassificationHelper,
        sequence: CharSequence
    ) {
        this.kind = 2
        this.source = classifier
        this.target = sequence
        this.requestId = requestId
    }

    /** Kind 2 in the form the classifier builds it: the request, the (unused) continuation, then the rest. */
    constructor(
        requestId: Long,
        completion: kotlin.coroutines.Continuation<*>?,
        classifier: TextClassificationHelper,
        sequence: CharSequence
    ) : this(requestId, classifier, sequence)

    /** The caller-chosen kind in the form the scroll helpers build it, with the (unused) continuation. */
    constructor(
        source: Any?,
        requestId: Long,
        target: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int
    ) : this(source, requestId, target, kind)

    /**
     * The kind is caller-chosen here, and owner stays null.
     */
    constructor(
        source: Any?,
        requestId: Long,
        target: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        this.requestId = requestId
        this.target = target
    }

    /** Kind 0's press at the packed position (x in the high 32 bits, y in the low). */
    private fun LongValueHolder(packed: Long): LongValueHolder =
        LongValueHolder(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))

    // The argument is only used by kinds 2 (classifier) and 3 (scroll controller)
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val job = source as CoroutineJob
                val sink = target as EventSink
                // Waits for the job before emitting the start value and then the end value.
                job.join()
                val start = LongValueHolder(requestId)
                val end = StateHolder3(start)
                sink.emit(start)
                sink.emit(end)
            }
            2 -> {
                val classifier = arg as TextClassifier
                val helper = source as TextClassificationHelper
                val sequence = target as CharSequence
                helper.classifyTextSuspend(sequence, requestId, classifier)
            }
        }
    }
}
