// Stand-in holder: the invented holder name CollectionSizes hands on to Kotlin's collection size helpers
// (collectionSizeOrDefault, lastIndex).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.mapCapacity

object CollectionSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun capacityFor(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
}
