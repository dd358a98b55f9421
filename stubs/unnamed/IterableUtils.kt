// Hand-on holder: the invented holder name IterableUtils hands on to the Kotlin standard library's
// collectionSizeOrDefault (a collection's size, else 10), the capacity the list builders start with.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault

object IterableUtils {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun collectionSize(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun copySize(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun sizeHint(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}
