package unnamed

import androidx.compose.runtime.MutableState

import kotlin.Pair
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private suspend fun AwaitPointerEventScope.StepEventEmitter(
    handlerState: MutableState<Function1<Any?, Any?>>,
    enabledState: MutableState<Function0<Any?>>,
) {
    while (true) {
        val event = a(PointerEventPass.Main)
        if (event.f == 6 && enabledState.value.a() as Boolean) {
            // Sum of the vertical scroll deltas of all changes
            val stepsDelta = event.a.sumOf { Float.fromBits((it.j and 0xffffffffL).toInt()).toDouble() }
            // A zero sum sends nothing and leaves the changes unconsumed.
            if (stepsDelta != 0.0) {
                // Steps carry the opposite sign of the summed delta.
                handlerState.value.h(
                    rf.h0(
                        Pair("type", "step"),
                        Pair("steps", -stepsDelta),
                    )
                )
                event.a.forEach { it.a() }
            }
        }
    }
}
