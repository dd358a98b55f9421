// Stand-in holder: the invented holder name CompareUtils hands on to kotlin.comparisons.compareValues.
package unnamed

object CompareUtils {
    @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
