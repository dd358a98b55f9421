// Hand-on to androidx.compose.ui.unit's Constraints(...) (through ConstraintFactory) under the holder name the
// files call as `ConstraintsBuilder`; the constraints go out as their packed long. A mask argument is the
// Kotlin default-argument mask: a set bit (bit 1 for the first) takes that parameter's default.
package unnamed

object ConstraintsBuilder {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight, mask)

    @JvmStatic fun createDefault(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight, mask)
}
