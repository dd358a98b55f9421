// Hand-on to the Kotlin compiler's marker for Java classes that implement Kotlin collection interfaces
// (kotlin.jvm.internal.markers.KMappedMarker) under the name that the iterators, sets and ranges of the
// files implement: a marker with no members.
package unnamed

interface ClearableIterator : kotlin.jvm.internal.markers.KMappedMarker
