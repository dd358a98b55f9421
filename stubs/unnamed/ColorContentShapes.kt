// Hand-on to the app's rounded corner shape under the holder name the new drawing's paper colour card reads.
package unnamed

object ColorContentShapes {
    /** The paper colour tiles' rounded corner (Shapes.rounded, 8 dp), as a ShapeHolder. */
    @JvmField val rounded: ShapeHolder = ShapeHolder(Shapes.rounded)
}
