// The first commit's DragGestureHandler4 variants that nothing builds, kept here out of the build (moved unchanged from DragGestureHandler4.kt): 2 (a tap handler on PointerGestures.handleTaps and a two-argument CancellableRequests, which no file defines) and the else variant (a touch loop on TouchCoroutine, which no file defines).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The wrapper lines only hold the variants: invoke's head as DragGestureHandler4 has it.
suspend fun DragGestureHandler4.invokeUncalled(pointerScope: PointerInputScope) {
        val scope = pointerScope
        when (this.variant.toInt()) {
            2 -> {
                // Disabled tap and touch variants install nothing.
                if (!enabled) return
                val action = target as Action<*>
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    PointerGestures.handleTaps(
                        scope,
                        CancellableRequests(action, 0.toByte()),
                        null,
                        cont,
                        14
                    )
                }
            }
            else -> {
                if (!enabled) return
                // Each invocation gets its own AnimatableRef.
                val ref = AnimatableRef()
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    GestureLoops.launchGesture(
                        scope,
                        TouchCoroutine(ref, target as ColorState, null, 13.toByte()),
                        cont
                    )
                }
            }
        }
}
