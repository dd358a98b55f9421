// Hand-on to the Kotlin stdlib's collectionSizeOrDefault (internal there) under the short holder name the
// callers use: the size of a collection, 10 for any other iterable, as the capacity of a list built from it.
package unnamed

object sp {
    @JvmStatic fun G0(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
