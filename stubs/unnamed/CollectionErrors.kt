// Hand-on to the Kotlin stdlib's empty-collection error (what first() and max() throw on an empty collection)
// under the holder name the files call.
package unnamed

object CollectionErrors {
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException("Collection is empty.")
}
