// Stand-in holder: the invented holder name CollectionConversions hands on to Kotlin's toSet and toFloatArray.
package unnamed

object CollectionConversions {
    @JvmStatic fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()
    @JvmStatic fun toFloatArray(collection: Collection<Float>): FloatArray = collection.toFloatArray()
}
