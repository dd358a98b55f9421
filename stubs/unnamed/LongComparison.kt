// Stand-in holder: the invented holder name LongComparison hands on to the equality of packed Long values,
// as MetricsSnapshot compares its fields.
package unnamed

object LongComparison {
    @JvmStatic fun equalsLong(first: Long, second: Long): Boolean = first == second
}
