// Hand-on to androidx.compose.ui.unit's Constraints(...) (an inline class Java can't construct) under the
// second holder name the files call; the constraints go out as their packed long. A mask argument is the
// Kotlin default-argument mask: a set bit (bit 1 for the first) takes that parameter's default
// (0 for a minimum, Constraints.Infinity for a maximum).
package unnamed

object ConstraintsFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic fun createUnchecked(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun createWithDefaults(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight, mask)
}
