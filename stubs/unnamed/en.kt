// Hand-on to kotlin.collections' addAll(MutableCollection, Iterable) under the short name the files
// call.
package unnamed

object en {
    /** Adds every element, in order; true when the collection changed. */
    @JvmStatic fun Z(collection: MutableCollection<Any?>, elements: Iterable<*>): Boolean = collection.addAll(elements)
}
