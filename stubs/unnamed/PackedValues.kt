// Hand-on to Compose ui-graphics' Color equality (Color.equals on the packed values) under the holder name the
// files call.
package unnamed

import androidx.compose.ui.graphics.Color

object PackedValues {
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
