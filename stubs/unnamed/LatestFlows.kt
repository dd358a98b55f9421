// Stand-in names: kotlinx.coroutines' and Compose foundation's pieces under the names ScopedFlowCollector
// uses. JobSlot is the Ref holding the running child of a transformLatest (its element read as job),
// ScopeCancellation the exception that cancels that child (the number the callers pass is not kept),
// LatestTransformer the transform block, and Interaction with its press, hover and focus kinds are
// foundation's interaction types; Counter is Kotlin's Ref.IntRef (element read as count).
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias PressStarted = PressInteraction.Press
typealias PressReleased = PressInteraction.Release
typealias PressCancelled = PressInteraction.Cancel
typealias HoverEntered = HoverInteraction.Enter
typealias HoverExited = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus

typealias JobSlot = Ref.ObjectRef<Any?>

var Ref.ObjectRef<Any?>.job: Any?
    get() = element
    set(value) {
        element = value
    }

class ScopeCancellation(message: String, kind: Int) : CancellationException(message)

typealias LatestTransformer = suspend FlowCollector<Any?>.(Any?) -> Unit

suspend fun LatestTransformer.transform(downstream: FlowCollector<Any?>, value: Any?) = invoke(downstream, value)

typealias Counter = Ref.IntRef

var Ref.IntRef.count: Int
    get() = element
    set(value) {
        element = value
    }
