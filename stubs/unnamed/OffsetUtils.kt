// Stand-in holder: operations on Compose UI's Offset under the names the callers use. Offsets are
// handed in and out packed in a long (x in the high 32 bits, y in the low 32 bits, as float bits);
// round gives an IntOffset packed the same way with ints.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

object OffsetUtils {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(offset: Offset) =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    fun minus(a: Offset, b: Offset): Long = pack(a - b)

    @JvmStatic fun distance(packed: Long): Float = offset(packed).getDistance()

    @JvmStatic fun scale(factor: Float, packed: Long): Long = pack(offset(packed) * factor)

    @JvmStatic fun round(packed: Long): Long {
        val rounded = offset(packed).round()
        return (rounded.x.toLong() shl 32) or (rounded.y.toLong() and 0xffffffffL)
    }
}
