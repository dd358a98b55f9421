// Hand-on to androidx.compose.ui.unit's Constraints functions under the holder name the alert and button
// layouts call; constraints travel as their packed long. Each hands on to ConstraintFactory (which holds
// the real calls), with offset taking the constraints first.
package unnamed

object ConstraintUtils {
    @JvmStatic fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints(...) with the Kotlin default mask: a set bit takes that bound's default. */
    @JvmStatic fun constraintsWithDefaults(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic fun constrainWidth(constraints: Long, width: Int): Int = ConstraintFactory.constrainWidth(constraints, width)

    @JvmStatic fun constrainHeight(constraints: Long, height: Int): Int = ConstraintFactory.constrainHeight(constraints, height)

    @JvmStatic fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
        ConstraintFactory.offset(horizontal, vertical, constraints)
}
