// One float animation of a transition (TransitionNode), as Compose's Transition child animation state: the
// composition sets its target (animateTo) or, while the transition seeks, its initial and target (seekTo);
// TransitionNode adds it to its animations and moves it to a play time through timeline/spec().
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** The animation spec of a transition child animation. */
typealias AnimSpec = FiniteAnimationSpec<Float?>

/** A zeroed vector of the same size (the library keeps its in-place reset internal); PageNavigator starts its velocity so. */
fun AnimationVector1D.reset(): AnimationVector1D = AnimationVector1D(0.0f)

class PageNavigator(
    @JvmField val transition: TransitionNode,
    initial: Float?,
    initialVelocity: AnimationVector1D,
    @JvmField val converter: PaintSource.FloatConverter,
) : State<Float?>, TransitionAnimation {
    private val current: MutableState<Float?> = mutableStateOf(initial)
    override val value: Float? get() = current.value

    /** The navigator as the open progress state that the sliding page scales its height by. */
    @JvmField val progress: State<Float?> = this

    fun setValue(value: Float?) {
        current.value = value
    }

    @JvmField var velocity: AnimationVector1D = initialVelocity.reset()
    @JvmField val finished: MutableState<Boolean> = mutableStateOf(true)
    @JvmField var targetValue: Float? = initial
    @JvmField var animationSpec: AnimSpec = spring()
    /** Set to -2 by TransitionNode.updateTarget: the next animateTo restarts even toward the same target. */
    @JvmField val animatable = ResetMark()
    @JvmField var timeline = Timeline(TargetBasedAnimation(animationSpec, converter, initial, initial, velocity), 0L)

    /** The running animation, started at offsetNanos of the transition's play time. */
    class Timeline(private val animation: TargetBasedAnimation<Float?, AnimationVector1D>, private val offsetNanos: Long) {
        fun getDuration(): Long = animation.durationNanos
        /** The animation's own end time, where it settles. */
        fun getTimeNanos(): Long = offsetNanos + animation.durationNanos
        fun valueAt(playTimeNanos: Long): Float? = animation.getValueFromNanos(local(playTimeNanos))
        fun velocityAt(playTimeNanos: Long): AnimationVector1D = animation.getVelocityVectorFromNanos(local(playTimeNanos))
        fun isFinishedAt(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(local(playTimeNanos))
        private fun local(playTimeNanos: Long): Long = (playTimeNanos - offsetNanos).coerceAtLeast(0L)
    }

    class ResetMark {
        @JvmField var mark: Float = -1.0f
        fun jumpTo(mark: Float) {
            this.mark = mark
        }
    }

    fun spec(): Timeline = timeline

    fun getMaxDuration(): Long = timeline.getDuration()

    private fun restart(from: Float?, offsetNanos: Long) {
        timeline = Timeline(TargetBasedAnimation(animationSpec, converter, from, targetValue, velocity), offsetNanos)
    }

    /** While the transition seeks: runs from initial to target, placed at the start of the play time. */
    fun seekTo(initial: Float?, target: Float?, spec: AnimSpec) {
        val same = targetValue == target && timeline.valueAt(0L) == initial && animationSpec == spec
        targetValue = target
        animationSpec = spec
        if (!same) {
            restart(initial, 0L)
            finished.value = false
        }
    }

    /** Follows a new target (or a reset) from the current value and velocity, from the transition's play time now. */
    fun animateTo(target: Float?, spec: AnimSpec, unusedFrom: Any?, unusedOffset: Any?) {
        if (targetValue != target || animatable.mark != -1.0f) {
            targetValue = target
            animationSpec = spec
            restart(current.value, transition.getTotalDuration())
            finished.value = false
            animatable.mark = -1.0f
        }
    }

    override fun toString(): String = "current value: $value, target: $targetValue, spec: $animationSpec"
}
