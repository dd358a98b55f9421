package unnamed

import androidx.compose.runtime.DisposableEffectScope

/**
 * The disposable effect of a remembered transition ([kind] 0: from a state holder, 1: from a
 * target value): when the transition leaves the composition it is finished, so its target becomes
 * the settled value and no animation is left running.
 */
class TransitionDisposer(private val transition: TransitionNode, private val kind: Byte) : Transformer<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        (value as DisposableEffectScope).onDispose { transition.finish() }
}
