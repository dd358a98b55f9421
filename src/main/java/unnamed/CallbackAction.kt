/*
 * A suspend function object that emits one press interaction into the source: kind 0 emits a
 * Release of the stored press, and any other kind emits the press itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as EventSink
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent

class CallbackAction(val source: EventSink, val target: PressEvent, val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * The arguments come in the other order and kind is fixed at 0, so this form always emits a
     * release.
     */
    constructor(target: PressEvent, source: EventSink) : this(source, target, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> source.emit(ReleaseEvent(target))
            1 -> source.emit(target)
            else -> source.emit(target)
        }
    }
}
