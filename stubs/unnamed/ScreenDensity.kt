// The names the Kotlin files give Compose's Density (androidx.compose.ui.unit.Density): the type, and its
// density read as a call.
package unnamed

import androidx.compose.ui.unit.Density

typealias ScreenDensity = Density

fun Density.density(): Float = density

/** Another name the files give Compose's Density. */
typealias PixelDensity = Density

/** A length in dp (as a plain float) in pixels: Dp.toPx. */
fun Density.toPx(dp: Float): Float = dp * density
