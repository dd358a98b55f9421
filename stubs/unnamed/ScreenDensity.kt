// The names the Kotlin files give Compose's Density (androidx.compose.ui.unit.Density): the type, and its
// density read as a call.
package unnamed

import androidx.compose.ui.unit.Density

typealias ScreenDensity = Density

fun Density.density(): Float = density
