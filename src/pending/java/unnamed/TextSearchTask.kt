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
        sync: SyncSession,
        text: String,
        requestId: Long,
        textValue: String
    ) {
        this.kind = 1
        this.owner = sync
        this.source = text
        this.requestId = requestId
        this.target = textValue
    }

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

    /**
     * Kind 4 has no explicit branch and is handled by the else branch.
     */
    constructor(owner: og2, requestId: Long, source: KeyEventHandler3, target: ActionRunner3) {
        this.kind = 4
        this.owner = owner
        this.requestId = requestId
        this.source = source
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
            1 -> {
                val session = owner as SyncSession
                val text = loadText(session.host, source as String)
                val expectedKey = target as String
                // Only publish if the request is still the latest one for the same key
                if (requestId == session.latestRequestId &&
                    expectedKey == session.host.currentKey() &&
                    session.isActive() &&
                    !session.stopped &&
                    !session.paused
                ) {
                    // Stale or interrupted requests leave the result unchanged.
                    session.resultText.value = text
                }
            }
            2 -> {
                val classifier = arg as TextClassifier
                val helper = source as TextClassificationHelper
                val sequence = target as CharSequence
                helper.classifyTextSuspend(sequence, requestId, classifier)
            }
            3 -> {
                val controller = arg as ScrollController
                val axis = source as e42
                // Here requestId is the argument to axis.h, not an identifier.
                val distance = axis.h(requestId)
                val velocity = target as SerializableFloat
                val step = ScrollTask(velocity, axis, controller, 15)
                // Springs from 0 to the derived distance, starting at zero velocity.
                animate(0f, distance, 0f, spring(), step)
            }
            else -> {
                val callbacks = owner as og2
                val handler = source as KeyEventHandler3
                val action = target as ActionRunner3
                val onStart = callbacks.u
                // The start callback is optional. The handler runs either way.
                if (onStart != null) {
                    onStart(te1(requestId))
                }
                handler.handle(action)
            }
        }
    }
}
