package unnamed;

/**
 * The marker that Kotlin puts on its mutable iterators (KMutableIterator), under the name
 * CollectionIterator implements.
 */
public interface MutableIteratorMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
