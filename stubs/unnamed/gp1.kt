// Stand-in holder: Kotlin's range functions (kotlin.ranges) under the short name gp1 that a few files call:
// R(from, until) is the range from until the end, f keeps a value at 0 or more (coerceAtLeast(0)) and
// k keeps a value within min..max (coerceIn). R's iterator is a zs0 (stubs/unnamed/zs0.kt), whose hasNext its
// caller (DragDropListener) reads as the field g.
package unnamed

import kotlin.ranges.IntRange

object gp1 {
    @JvmStatic fun R(from: Int, until: Int): Iterable<Int> = Iterable { zs0(from, until - 1) }

    @JvmStatic fun f(value: Long): Long = value.coerceAtLeast(0L)

    @JvmStatic fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
