// Hand-on to Kotlin's Intrinsics (equality, int compare, lateinit failure), Compose's focusable modifier and
// the Float vector converter of compose.animation, under the short name the files call.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier

open class in0 {
    companion object {
        @JvmField val I: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

        @JvmStatic fun v(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic fun w(first: Int, second: Int): Int = first.compareTo(second)

        @JvmStatic fun T(propertyName: String): Unit =
            throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

        // focusable with the default mask the callers pass: bit 0 set means enabled takes its default, true.
        @JvmStatic fun B(modifier: Modifier, enabled: Boolean, mask: Int): Modifier =
            modifier.focusable(if (mask and 1 != 0) true else enabled)
    }
}
