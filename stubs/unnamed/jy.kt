// Stand-in holder: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) under the short name jy
// that the fixed-size measure calls: h gives the packed constraints (ConstraintFactory.create).
package unnamed

object jy {
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight)
}
