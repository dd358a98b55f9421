// Hand-on to Compose's ColorSpaces under the short holder name the Java files read: x = Oklab, the space
// ThemeColors mixes two colours in (as Compose's lerp of colours does).
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object ar {
    @JvmField val x: ColorSpace = ColorSpaces.Oklab
}
