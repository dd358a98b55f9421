// Hand-on to Compose UI's Velocity: the files make it from its packed Long (x in the high 32 bits, y in
// the low), whose constructor the library keeps internal.
package unnamed

import androidx.compose.ui.unit.Velocity

fun Velocity(packedValue: Long): Velocity =
    Velocity(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
