/*
 * A suspend scroll-scope block: it seeds sliderState with the owner's offset clamped for point at
 * startTime. It then animates that value to zero with two callbacks, one receiving the scope and
 * interpolator.
 */
package unnamed

// Scope is Compose's ScrollScope (the scroll that SwitchLambda 6 steps by the animated delta).
import androidx.compose.foundation.gestures.ScrollScope as Scope

class SelectionCoroutine(
    val sliderState: Animatable2,
    val owner: SelectionOwner,
    val point: OffsetClamper,
    val startTime: Long,
    val interpolator: CancellableTask,
) : suspend (Scope) -> Unit {

    override suspend fun invoke(scope: Scope) {
        val initialValue = owner.clampOffset(point, startTime)
        sliderState.value = initialValue

        val onSuccess = SwitchLambda(owner, scope, interpolator, 6.toByte())
        val onFail = ActionTask3(owner, sliderState, point, 9.toByte())
        sliderState.animateToZero(onSuccess, onFail)
    }
}
