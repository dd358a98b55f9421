// Stand-in holder: the invented holder name Iterables hands on to Kotlin's collection size helper
// (collectionSizeOrDefault).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault

object Iterables {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun collectionSize(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun sizeOf(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}
