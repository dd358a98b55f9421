// Hand-on to Kotlin's comparisons under the holder name the files call: compareValues (nulls first, then
// natural order) and coerceAtLeast.
package unnamed

object Comparisons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int =
        kotlin.comparisons.compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    /** value.coerceAtLeast(minimum) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun atLeast(value: Comparable<*>, minimum: Comparable<*>): Comparable<*> =
        (value as Comparable<Any>).coerceAtLeast(minimum as Comparable<Any>)
}
