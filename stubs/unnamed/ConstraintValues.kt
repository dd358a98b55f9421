@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to androidx.compose.ui.unit.Constraints (an inline class over a packed long, which Java can't
// call) under the name the files call; constraints come in and go out as their packed long.
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintValues {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun widthOf(constraints: Long): Int = maxWidth(constraints)
    /** The width a trailing child is placed against (the constraints' maximum width). */
    @JvmStatic fun widthFor(constraints: Long): Int = maxWidth(constraints)
    @JvmStatic fun heightOf(constraints: Long): Int = maxHeight(constraints)
    @JvmStatic fun equalsValues(constraints: Long, other: Long): Boolean = constraints == other
    @JvmStatic fun equal(constraints: Long, other: Long): Boolean = constraints == other

    /** copy(minWidth, maxWidth, minHeight, maxHeight); a set bit of mask keeps that one (bit 1 for the first). */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
    /** Whether the height is bounded (hasBoundedHeight): the proof panel scrolls its content only then (ProofModePanel). */
    @JvmStatic fun isBounded(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
}
