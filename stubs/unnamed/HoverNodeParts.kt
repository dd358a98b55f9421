// Compose UI/foundation pieces under the short names the hover node (DataCacheViewModel.kt) uses:
// hz0 a Modifier.Node (N0 its coroutine scope, s0 its detach), ug1 a PointerInputModifierNode
// (L its pointer event with the bounds packed in a Long, S0 its cancel), the interaction source's
// emit with the continuation passed by hand (a) and tryEmit (b), and the kind check of its steps.
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class hz0 : Modifier.Node() {
    fun N0(): CoroutineScope = coroutineScope

    open fun s0() {}

    override fun onDetach() {
        s0()
    }
}

interface ug1 : PointerInputModifierNode {
    fun L(pointerEvent: PointerEvent, pass: PointerEventPass, size: Long)

    fun S0()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        L(pointerEvent, pass, bounds.packedValue)

    override fun onCancelPointerInput() = S0()
}

fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { emit(interaction) }

fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)

/** Whether a step's kind is the one looked for. */
object StepKinds {
    @JvmStatic fun a(kind: Int, wanted: Int): Boolean = kind == wanted
}
