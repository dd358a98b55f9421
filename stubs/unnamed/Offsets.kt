// Stand-in holder: Compose geometry's Offset arithmetic (getDistance, minus, plus) under the names the
// Kotlin callers use.
package unnamed

import androidx.compose.ui.geometry.Offset

object Offsets {
    fun distance(offset: Offset): Float = offset.getDistance()
    fun minus(a: Offset, b: Offset): Offset = a - b
    fun plus(a: Offset, b: Offset): Offset = a + b
}
