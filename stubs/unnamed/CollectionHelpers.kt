// Stand-in holder: the invented holder name CollectionHelpers hands on to Kotlin's collection helpers
// (listOf, collectionSizeOrDefault, throwIndexOverflow).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault

object CollectionHelpers {
    @JvmStatic fun <T> listOf(array: Array<out T>): List<T> = kotlin.collections.listOf(*array)
    @JvmStatic fun sizeHint(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
    @JvmStatic fun throwIndexOverflow() = kotlin.collections.throwIndexOverflow()
}
