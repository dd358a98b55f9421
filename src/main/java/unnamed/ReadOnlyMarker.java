package unnamed;

/**
 * The marker that Kotlin puts on its read-only iterators (KMappedMarker), under the name
 * ReadOnlyArrayIterator implements.
 */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
