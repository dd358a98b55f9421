// Stand-in holder: Compose runtime's mutableStateOf under the name the Kotlin callers use, TileMode's names and
// Kotlin's coerceIn (clampFloat).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import androidx.compose.ui.graphics.TileMode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ComposeUtils {
    /** Modifier.rotate(degrees) */
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.then(Modifier.rotate(degrees))

    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    /** Kotlin's coerceIn on a float (a text drag clamped to the line's ends). */
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * TileMode's name (Clamp, Repeated, Mirror, Decal) as its toString gives it, for the Int the files hold;
     * a TileMode hashes as its Int value, which picks the constant out.
     */
    @JvmStatic fun edgeTreatmentName(tileMode: Int): String =
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)
            .firstOrNull { it.hashCode() == tileMode }?.toString() ?: "Unknown"

    /** Size.center: the packed Offset (width / 2, height / 2) of a packed Size (width high, height low). */
    @JvmStatic fun getCenter(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** String.toIntOrNull() */
    @JvmStatic fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}
