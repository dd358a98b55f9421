// Stand-in holder: the library part of the holder the files call CommonUtils, handing on to Kotlin's
// equality check (kotlin.jvm.internal.Intrinsics.areEqual, what == compiles to) and to BlendMode's names.
// src/pending/java/unnamed/CommonUtils.java extends this class and holds the app's own members.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import kotlin.jvm.internal.Intrinsics

open class CommonUtilsLibrary {
    companion object {
        @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

        /** BlendMode's name as its toString gives it, for the Int the files hold (a BlendMode hashes as its Int value). */
        @JvmStatic fun blendModeToString(blendMode: Int): String = blendModes.firstOrNull { it.hashCode() == blendMode }?.toString() ?: "Unknown"

        private val blendModes = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        )
    }
}
