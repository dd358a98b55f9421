package unnamed

import androidx.compose.ui.Modifier

val mutatorFactory = IdentityFloatMapper()
val animationSpec = SpecVariant(1)
val frameClockHolder = FrameClockSource()

fun mutatorModifier(
    modifier: Modifier,
    state: et1,
    axis: b91,
    enabled: Boolean,
    maxPoints: Boolean
): Modifier {
    return modifier.then(MutatorElement(state, axis, enabled, maxPoints, null))
}

/**
 * Runs the frame block through state.g on Dispatchers2.Default, then passes the value it
 * accumulated to state.i.
 */
suspend fun withFrameTime(state: jt1, velocity: Long): r61 {
    val accumulated = AnimationState2()
    state.g(Dispatchers2.Default, FrameTimeBlock(accumulated, state, velocity, null, 5))
    return r61(state.i(accumulated.value))
}
