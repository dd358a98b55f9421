package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Kotlin's mutable-set marker (kotlin.jvm.internal.markers.KMutableSet) under the name the set
 * view ObjectSetWrapper implements, so Kotlin code sees the view as a MutableSet.
 */
public interface MutableCollectionLike extends KMutableSet {
}
