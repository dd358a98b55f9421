// Hand-on to Compose's Color equality for colors held packed as their Long (Color.equals on the
// value class), under the holder name OutlineSpec and StrokeDefaults call.
package unnamed

import androidx.compose.ui.graphics.Color

object PackedColors {
    /** Whether two packed colors are the same color. */
    @JvmStatic fun equals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The same test under the name StrokeDefaults calls. */
    @JvmStatic fun isSame(first: Long, second: Long): Boolean = equals(first, second)
}
