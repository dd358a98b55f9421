package unnamed;

/**
 * The marker that Kotlin puts on its read-only iterables (KMappedMarker), under the name
 * IterableGroup implements.
 */
public interface IterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
