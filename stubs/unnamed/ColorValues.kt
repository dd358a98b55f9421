// Hand-on holder: Compose colour constants and operations on packed colours (a Color's value as a long)
// under the holder name ColorValues. OUTER_RING and INNER_RING are the colours of a marker's two rings,
// Color.Black and Color.White.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val OUTER_RING: Long = Color.Black.value.toLong()
    @JvmField val INNER_RING: Long = Color.White.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

    /** Whether the two packed colours are the same Color. */
    @JvmStatic fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
