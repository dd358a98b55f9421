// Hand-on to the Kotlin stdlib's collectionSizeOrDefault: the capacity for a list made from an
// iterable (its size when it is a collection, else 10).
package unnamed

object SizeHints {
    @JvmStatic fun capacityFor(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
