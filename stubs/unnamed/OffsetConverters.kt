// Hand-on to Compose animation's Offset.VectorConverter (the TwoWayConverter between Offset and AnimationVector2D)
// under the holder name the state value providers read (OffsetConverters.DEFAULT).
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object OffsetConverters {
    @JvmField val DEFAULT: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
}
