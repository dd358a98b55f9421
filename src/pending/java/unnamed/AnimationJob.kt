@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
// animateAddListener and animateSecondaryListener are material3's Switch ThumbNode measure launches, in its order
// (its first launch animates sizeAnim, the second offsetAnim, as ScrollTaskCoroutine's modes 0 and 1): the listener info
// is the thumb node, useFallbackSpec its isPressed, fallbackSpec the switch's SnapSpec, dispatchSync its animationSpec.
import androidx.compose.material3.ThumbNode as AnimatorListener
import androidx.compose.material3.SnapSpec as fallbackSpec
import androidx.compose.runtime.State

internal suspend fun ValueLabel.applyDelta(target: Animator2, typeSafeValue: Float) {
    target.currentValue = valueFor(typeSafeValue)
}

internal suspend fun CoroutineScope.dispatchDelta(
    callback: State<suspend (Float) -> Unit>,
    typeSafeValue: Float
) {
    callback.value.invoke(typeSafeValue)
}

internal suspend fun CoroutineScope.animateAddListener(listenerInfo: AnimatorListener, typeSafeValue: Float) {
    // Without an addListener animation there is nothing to animate.
    val animation = listenerInfo.sizeAnim ?: return

    // fallbackSpec replaces dispatchSync whenever useFallbackSpec is set.
    val expectedLoadFn = animation.animateTo(
        typeSafeValue,
        if (listenerInfo.isPressed) fallbackSpec else listenerInfo.animationSpec
    )

    // A null result skips the outcome check.
    if (expectedLoadFn != null) {
        Checks.verify(expectedLoadFn.outcome, 1)
    }
}

internal suspend fun CoroutineScope.animateSecondaryListener(listenerInfo: AnimatorListener, typeSafeValue: Float) {
    // This mirrors animateAddListener, but for secondaryListener.
    val animation = listenerInfo.offsetAnim ?: return

    val expectedLoadFn = animation.animateTo(
        typeSafeValue,
        if (listenerInfo.isPressed) fallbackSpec else listenerInfo.animationSpec
    )

    if (expectedLoadFn != null) {
        Checks.verify(expectedLoadFn.outcome, 1)
    }
}
