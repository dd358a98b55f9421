// Stand-in names for the Kotlin collection markers (kotlin.jvm.internal.markers) that the app's
// Java map and set classes implement, so Kotlin sees them as mutable collections.
package unnamed

interface MutableMapMarker : kotlin.jvm.internal.markers.KMutableMap

interface MutableSetMarker : kotlin.jvm.internal.markers.KMutableSet

/** The read-only marker (Kotlin sees the class as a read-only Collection/Set). */
interface CollectionMarker : kotlin.jvm.internal.markers.KMappedMarker
