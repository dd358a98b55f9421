// Hand-ons to compose.animation's spring() with its defaults and to Compose graphics' Oklab colour
// space, under the holder names the value converters read (ValueConverter2 kinds 3 and 7).
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object SpringSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold); a set bit of mask (1, 2, 4) leaves that argument at its default. */
    @JvmStatic fun springWithDefaults(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}

object ColorSpaceSet {
    /** The space colours are animated in (Oklab), as Compose's colour converter does. */
    @JvmField val CONVERSION_SPACE: ColorSpace = ColorSpaces.Oklab
}
