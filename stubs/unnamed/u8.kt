// Hand-on to androidx.compose.animation.core.Animatable under the short name u8 that the animation
// code casts to: d() and e read the current value, e(target) snaps to a value and a(...) animates to
// one with a spec (the forms that hand their continuation in themselves go through callSuspending).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation

class u8(initialValue: Any?, typeConverter: TwoWayConverter<Any?, AnimationVector>) {
    @JvmField val animatable: Animatable<Any?, AnimationVector> = Animatable(initialValue, typeConverter)

    /** The current value, read through getValue() as the callers do. */
    class Current(private val animatable: Animatable<Any?, AnimationVector>) {
        fun getValue(): Any? = animatable.value
    }

    @JvmField val e: Current = Current(animatable)

    /** value */
    fun d(): Any? = animatable.value

    /** snapTo */
    @JvmName("snapTo")
    suspend fun e(targetValue: Any?) {
        animatable.snapTo(targetValue)
    }

    /** snapTo, with the caller's continuation handed in */
    fun e(continuation: Continuation<*>, targetValue: Any?): Any? =
        callSuspending(continuation) { animatable.snapTo(targetValue) }

    companion object {
        /** animateTo(targetValue, animationSpec); a null spec is the default spring. */
        @JvmStatic @JvmName("animateTo")
        suspend fun a(animatable: u8, targetValue: Any?, animationSpec: AnimationSpec<Any?>?): Any? =
            animatable.animatable.animateTo(targetValue, (animationSpec ?: spring<Any?>()) as AnimationSpec<Any?>)

        /** animateTo, with the caller's continuation handed in */
        @JvmStatic fun a(animatable: u8, targetValue: Any?, animationSpec: AnimationSpec<*>?, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { a(animatable, targetValue, animationSpec as AnimationSpec<Any?>?) }
    }
}
