// Hand-on to Kotlin's joinToString under the holder name TextContextMenuData calls: each item starts a line
// (the separator also stands before the first), written with toString or the given transform.
@file:Suppress("UNCHECKED_CAST")

package unnamed

object CollectionStrings {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, transform: Function1<Any?, CharSequence>?, defaults: Int): String =
        items.joinToString(separator, prefix = separator, transform = transform)
}
