// Stand-in holder: Compose graphics' Color(argb) under the name the Kotlin callers use.
package unnamed

import androidx.compose.ui.graphics.Color

object Colors {
    fun fromArgb(argb: Int): Color = Color(argb)
}
