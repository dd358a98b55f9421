// Stand-in holder: the Kotlin standard library's size hint for a new list (collectionSizeOrDefault,
// internal there) under the name the callers use.
package unnamed

object CollectionSupport {
    @JvmStatic fun sizeHint(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
