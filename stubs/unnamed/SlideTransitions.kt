// Hand-ons to compose.animation's slide transitions and their pieces, under the names the new-drawing
// dialog's drawer (DrawingSaveContent kind 1) holds them by: TimedSpec a finite animation spec (the tween
// that CoroutineScopeFactory.tween makes), TransitionChannel an easing (tb0.a FastOutSlowInEasing),
// Animation2 a two-way vector converter (te0.a IntOffset's), and SlideTransitions Compose's slideIn and
// slideOut for an offset function over packed values (a size as width << 32 | height, an offset as
// x << 32 | y), as the app's Slide (Variant kind 10) holds it.
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A finite animation spec (a tween): it animates as the spec it wraps. */
class TimedSpec<T>(spec: FiniteAnimationSpec<T>) : FiniteAnimationSpec<T> by spec

/** An easing curve under the name the drawer's tweens take it by. */
class TransitionChannel(easing: Easing) : Easing by easing

object tb0 {
    @JvmField val a: TransitionChannel = TransitionChannel(FastOutSlowInEasing)
}

/** A two-way vector converter under the name the drawer reads IntOffset's by. */
class Animation2<T, V : AnimationVector>(converter: TwoWayConverter<T, V>) : TwoWayConverter<T, V> by converter

object te0 {
    @JvmField val a: Animation2<IntOffset, *> = Animation2(IntOffset.VectorConverter)
}

object SlideTransitions {
    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

    private fun unpack(offset: Long): IntOffset = IntOffset((offset shr 32).toInt(), offset.toInt())

    /** slideIn(spec) from the offset that offset gives for the content's packed size. */
    @JvmStatic fun slideIn(spec: FiniteAnimationSpec<IntOffset>, offset: (Long) -> Long): EnterTransition =
        androidx.compose.animation.slideIn(spec) { unpack(offset(pack(it))) }

    /** slideOut(spec) to the offset that offset gives for the content's packed size. */
    @JvmStatic fun slideOut(spec: FiniteAnimationSpec<IntOffset>, offset: (Long) -> Long): ExitTransition =
        androidx.compose.animation.slideOut(spec) { unpack(offset(pack(it))) }
}
