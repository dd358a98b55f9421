// Hand-ons to compose.animation's slide transitions and their pieces, under the names the new-drawing
// dialog's drawer (DrawingSaveContent kind 1) holds them by: TimedSpec a finite animation spec (the tween
// that CoroutineScopeFactory.tween makes), TransitionChannel an easing (tb0.a FastOutSlowInEasing),
// Animation2 a two-way vector converter (te0.a IntOffset's), and SlideTransitions the app's enter and
// exit transitions as Compose's (fades, and slides by an offset function over packed values: a size as
// width << 32 | height, an offset as x << 32 | y, as the app's Slide, Variant kind 10, holds it).
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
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

    /** A slide's offset for the content's size, from the app's offset function over PackedSize and PackedOffset. */
    private fun offset(function: Any?): (IntSize) -> IntOffset =
        { size -> unpack(((function as Fn1<Any?, Any?>).transform(PackedSize(pack(size))) as PackedOffset).packedValue) }

    /** The app's enter transition as Compose's: its fade (FadeSpec) and its slide (Variant kind 10: offset function, spec); None without them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun enter(transition: InteractionSource): EnterTransition {
        var enter = EnterTransition.None
        transition.data.fade?.let { enter += fadeIn(it.animationSpec as FiniteAnimationSpec<Float>, it.alpha) }
        transition.data.slide?.let { enter += slideIn(it.second as FiniteAnimationSpec<IntOffset>, offset(it.first)) }
        return enter
    }

    /** The app's exit transition as Compose's, as enter. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun exit(transition: ModifierKey): ExitTransition {
        var exit = ExitTransition.None
        transition.data.fade?.let { exit += fadeOut(it.animationSpec as FiniteAnimationSpec<Float>, it.alpha) }
        transition.data.slide?.let { exit += slideOut(it.second as FiniteAnimationSpec<IntOffset>, offset(it.first)) }
        return exit
    }
}
