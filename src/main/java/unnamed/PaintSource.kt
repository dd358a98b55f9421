// The float converter of the transition child animations (rememberAnimateState): Compose's Float.VectorConverter,
// with its to-vector step also held as the app's Callback1, as CanvasComposeKt calls it.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

object PaintSource {
    @JvmField val FLOAT_CONVERTER = FloatConverter()

    /** A nullable Float and its one-component vector; null converts as 0. */
    class FloatConverter : TwoWayConverter<Float?, AnimationVector1D> {
        @JvmField val toVector: AnyCallback1 = object : AnyCallback1 {
            override fun invoke(value: Any?): Any? = AnimationVector1D((value as Float?) ?: 0.0f)
        }

        override val convertToVector: (Float?) -> AnimationVector1D = { AnimationVector1D(it ?: 0.0f) }
        override val convertFromVector: (AnimationVector1D) -> Float? = { it.value }
    }
}
