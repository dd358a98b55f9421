// Hand-on holder: the invented holder name IntValues stands for the equality of Compose's int value
// classes (font style, synthesis and the like) that the text files compare unboxed: the same int.
package unnamed

object IntValues {
    @JvmStatic fun same(value: Int, other: Int): Boolean = value == other
}
