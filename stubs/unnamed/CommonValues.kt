// Hand-on holder: the invented holder name CommonValues hands on Kotlin's value equality (==, equals with nulls
// allowed), as the transition code compares states with it.
package unnamed

object CommonValues {
    @JvmStatic fun valuesEqual(first: Any?, second: Any?): Boolean = first == second
}
