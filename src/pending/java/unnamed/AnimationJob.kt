package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun ValueLabel.applyDelta(target: Animator2, typeSafeValue: Float) {
    target.currentValue = valueFor(typeSafeValue)
}

internal suspend fun CoroutineScope.dispatchDelta(
    callback: ObservableValue<suspend (Float) -> Unit>,
    typeSafeValue: Float
) {
    callback.value.invoke(typeSafeValue)
}

internal suspend fun CoroutineScope.animateAddListener(listenerInfo: AnimatorListener, typeSafeValue: Float) {
    // Without an addListener animation there is nothing to animate.
    val animation = listenerInfo.addListener ?: return

    // fallbackSpec replaces dispatchSync whenever useFallbackSpec is set.
    val expectedLoadFn = animation.animateTo(
        typeSafeValue,
        if (listenerInfo.useFallbackSpec) fallbackSpec else listenerInfo.dispatchSync
    )

    // A null result skips the outcome check.
    if (expectedLoadFn != null) {
        Checks.verify(expectedLoadFn.outcome, 1)
    }
}

internal suspend fun CoroutineScope.animateSecondaryListener(listenerInfo: AnimatorListener, typeSafeValue: Float) {
    // This mirrors animateAddListener, but for secondaryListener.
    val animation = listenerInfo.secondaryListener ?: return

    val expectedLoadFn = animation.animateTo(
        typeSafeValue,
        if (listenerInfo.useFallbackSpec) fallbackSpec else listenerInfo.dispatchSync
    )

    if (expectedLoadFn != null) {
        Checks.verify(expectedLoadFn.outcome, 1)
    }
}
