@file:Suppress("UNCHECKED_CAST")

package unnamed

/**
 * One run of a value to a target under a spec (Compose's TargetBasedAnimation): the spec resolved with the
 * value's converters, the start and the target as vectors, the start velocity (none: at rest), the run's length, and the value
 * and velocity after a play time (nanoseconds). An infinite transition's float animation builds it as c32.
 */
open class RequestSpec(spec: BaseMarker, converter: Variant, initial: Any?, @JvmField val target: Any?, initialVelocity: AnimationValue?) {
    private val animation: TimedAnimation = spec.resolve(converter)
    private val fromVector = converter.second as (Any?) -> Any?
    private val initialVector = (converter.first as (Any?) -> Any?)(initial) as AnimationValue
    private val targetVector = (converter.first as (Any?) -> Any?)(target) as AnimationValue
    private val initialVelocity = initialVelocity ?: initialVector.newZero()
    private val durationNanos = animation.getLength(initialVector, targetVector, this.initialVelocity)

    /** Whether the run has ended after playTime (one that repeats forever never does). */
    fun isFinished(playTime: Long): Boolean = !animation.isEnabled && playTime >= durationNanos

    /** The value after playTime: the target once the run has ended. */
    fun valueAt(playTime: Long): Any? =
        if (isFinished(playTime)) target else fromVector(animation.step(playTime, initialVector, targetVector, initialVelocity))

    /** The velocity (as a vector) after playTime. */
    fun velocityAt(playTime: Long): AnimationValue = animation.edge(playTime, initialVector, targetVector, initialVelocity)
}
