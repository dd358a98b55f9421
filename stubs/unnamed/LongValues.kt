// Stand-in holder: the invented holder name LongValues hands on to the equality of packed Long values
// (what == on a Long-backed value class compiles to).
package unnamed

object LongValues {
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second
}
