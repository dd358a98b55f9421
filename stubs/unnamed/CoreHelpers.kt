// Hand-on to the Kotlin stdlib's equality (Intrinsics.areEqual) and Compose animation's Float vector
// converter, under the holder name the files call.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object CoreHelpers {
    @JvmStatic fun sameContent(a: Any?, b: Any?): Boolean = a == b
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
