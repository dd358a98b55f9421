// Hand-ons to Compose UI graphics' colour values for the colour-space code (CanvasStateHolder's
// colour connector, LabColorSpace): the packed colour model ids, the D50 reference white, and the
// components of a packed Color.
package unnamed

import androidx.compose.ui.graphics.Color

object PackedModels {
    /** Colour models are packed Longs (component count in the high half): equal when the values are. */
    @JvmStatic
    fun same(model: Long, other: Long): Boolean = model == other
}

object Illuminants {
    /** CIE XYZ of the D50 illuminant, the reference white of the connection space. */
    @JvmField
    val reference: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /** The white that Lab converts against (D50, as the reference). */
    @JvmField
    val whitePoint: FloatArray = reference
}

/** The components of a colour packed the way Compose's Color packs it (value is the ULong's bits). */
object ColorParts {
    @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
