// Compose's Density (androidx.compose.ui.unit.Density): its density read as a call, and a dp length in pixels.
package unnamed

import androidx.compose.ui.unit.Density

fun Density.density(): Float = density

/** A length in dp (as a plain float) in pixels: Dp.toPx. */
fun Density.toPx(dp: Float): Float = dp * density
