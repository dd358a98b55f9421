// Stand-in holder: the invented holder name Collections2 hands on to Kotlin's collection size helpers
// (collectionSizeOrDefault, mapCapacity).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.mapCapacity

object Collections2 {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun sizeOf(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun capacityFor(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun capacityFor(expectedSize: Int): Int = mapCapacity(expectedSize)
}
