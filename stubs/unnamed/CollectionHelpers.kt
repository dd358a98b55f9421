// Stand-in holder: the invented holder name CollectionHelpers hands on to Kotlin's collection helpers
// (listOf, collectionSizeOrDefault, throwIndexOverflow). An open class, since CollectionUtils2 extends it
// (as a Kotlin file class extends the one before it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault

open class CollectionHelpers {
    companion object {
        @JvmStatic fun <T> listOf(array: Array<out T>): List<T> = kotlin.collections.listOf(*array)
        @JvmStatic fun sizeHint(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
        @JvmStatic fun throwIndexOverflow() = kotlin.collections.throwIndexOverflow()
    }
}
