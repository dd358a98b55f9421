// Stand-in holder: Kotlin collection helpers under the holder name their Java and Kotlin callers use:
// sizeOrDefault is the size of a collection, or 10 for an iterable of unknown size (kotlin.collections
// collectionSizeOrDefault, not public API); contains is Kotlin's Iterable.contains.
package unnamed

object CollectionUtil {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10

    @JvmStatic fun <T> contains(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)
}
