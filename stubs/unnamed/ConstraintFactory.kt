@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to androidx.compose.ui.unit's Constraints functions (Constraints(...), constrain, constrainWidth,
// constrainHeight, offset: inline-class functions Java can't call) under the holder name the files call.
// Constraints and IntSize come in and go out as their packed long. A mask argument is the Kotlin
// default-argument mask: a set bit (bit 1 for the first) takes that parameter's default
// (0 for a minimum, Constraints.Infinity for a maximum).
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

object ConstraintFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        ).value

    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic fun bounded(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic fun exact(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun fixed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic fun g(constraints: Long, width: Int): Int = constrainWidth(constraints, width)

    @JvmStatic fun f(constraints: Long, height: Int): Int = constrainHeight(constraints, height)

    /** The packed IntSize coerced into the constraints. */
    @JvmStatic fun constrain(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue

    @JvmStatic fun clamp(constraints: Long, size: Long): Long = constrain(constraints, size)

    /** The constraints shrunk or grown by the given amounts (Constraints.offset). */
    @JvmStatic fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).value

    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = offset(horizontal, vertical, constraints)
}
