// Stand-in holder: the invented holder name ULongEquality hands on to the equality of kotlin.ULong values
// (what == on two ULong colours compiles to), as TextAttributes calls it.
package unnamed

object ULongEquality {
    @JvmStatic fun equal(first: Long, second: Long): Boolean = first.toULong() == second.toULong()
}
