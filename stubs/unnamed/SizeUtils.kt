// Hand-on to small Compose and Kotlin size helpers under the holder name the files call as `SizeUtils`:
// IntSize.toSize and Size.minDimension on packed values, Modifier.zIndex, equality of two packed sizes, and
// the stdlib's collectionSizeOrDefault.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import kotlin.collections.collectionSizeOrDefault

object SizeUtils {
    /** A packed IntSize (width high, height low) as a packed Size of floats. */
    @JvmStatic fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The smaller side of a packed Size. */
    @JvmStatic fun minDimension(size: Long): Float =
        minOf(Math.abs(Float.fromBits((size shr 32).toInt())), Math.abs(Float.fromBits(size.toInt())))

    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}
