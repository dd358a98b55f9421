package unnamed;

/**
 * The marker that Kotlin puts on its read-only iterators and collections (KMappedMarker), under the
 * name CharRangeIterator and ReadOnlyListIterator implement.
 */
public interface co0 extends kotlin.jvm.internal.markers.KMappedMarker {
}
