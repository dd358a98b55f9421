package unnamed

/**
 * A colour space of the colour code: its packed model (RGB, Lab or XYZ), id and name, the range of
 * each component, and the conversions through CIE XYZ that a connector (CanvasStateHolder kind 4)
 * chains: toXy and toZ go from the space to XYZ, toRgbPacked from XYZ into a packed colour of the
 * target space.
 */
abstract class ColorSpaceBase(@JvmField val model: Long, @JvmField val id: Int, @JvmField val name: String) {
    abstract fun getMaxValue(component: Int): Float

    abstract fun getMinValue(component: Int): Float

    /** X and Y of the colour, as float bits, X in the high 32 bits and Y in the low 32. */
    abstract fun toXy(v0: Float, v1: Float, v2: Float): Long

    abstract fun toZ(v0: Float, v1: Float, v2: Float): Float

    abstract fun toRgbPacked(x: Float, y: Float, z: Float, alpha: Float, target: ColorSpaceBase): Long

    /** The colour at XYZ and alpha, packed in target. */
    fun fromXyza(x: Float, y: Float, z: Float, alpha: Float, target: ColorSpaceBase): Long = toRgbPacked(x, y, z, alpha, target)

    override fun toString(): String = "$name (id=$id)"
}

/** A white point by its chromaticity x, y. */
class WhiteXy(@JvmField val x: Float, @JvmField val y: Float) {
    /** CIE XYZ of the white, normalised to Y = 1. */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)

    override fun equals(other: Any?): Boolean = other is WhiteXy && other.x == x && other.y == y

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    companion object {
        /** D50, the white of the connection space. */
        @JvmField
        val D50 = WhiteXy(0.34567f, 0.3585f)
    }
}

/** An RGB colour space: RGB components against a white point. */
abstract class RgbSpace(model: Long, id: Int, name: String, @JvmField val whitePoint: WhiteXy) : ColorSpaceBase(model, id, name) {
    /** The same space seen under another white (chromatic adaptation). */
    abstract fun adapt(white: WhiteXy): ColorSpaceBase
}

object ColorAdapt {
    /** The space adapted to the D50 white of the connection space; a space already under D50 as it is. */
    @JvmStatic
    fun adapt(space: ColorSpaceBase): ColorSpaceBase =
        if (space is RgbSpace && space.whitePoint != WhiteXy.D50) space.adapt(WhiteXy.D50) else space
}
