// Stand-in holder: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with its defaults mask, under
// the short name vu that a spacing measure calls: b hands on to ConstraintFactory.create (bit 1 min width 0,
// bit 2 max width unbounded, bit 4 min height 0, bit 8 max height unbounded).
package unnamed

object vu {
    @JvmStatic fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight, mask)
}
