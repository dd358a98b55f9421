package unnamed;

/**
 * The marker of a Kotlin mutable set (KMutableSet), under the name ItemSet implements.
 */
public interface SizedCollection extends kotlin.jvm.internal.markers.KMutableSet {
}
