// Stand-in holder: the capacity of a hash map that is to hold a number of entries without rehashing,
// as Kotlin's collection builders size theirs (kotlin.collections mapCapacity, not public API): one
// more than the count while it is below 3, count / 0.75 + 1 up to 2^30, then Int.MAX_VALUE.
package unnamed

object MapSizing {
    @JvmStatic fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
