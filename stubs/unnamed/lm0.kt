// Hand-on: Compose's IntOffset made from its packed value (x in the high 32 bits, y in the low), under
// the short name lm0 that the animation code calls it by.
package unnamed

import androidx.compose.ui.unit.IntOffset

fun lm0(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
