// Hand-on to the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
// under the short holder name the decompiled callers use.
package unnamed

object rp {
    @JvmStatic fun L0(collection: Iterable<Any?>, element: Any?): Boolean = collection.contains(element)

    @JvmStatic fun P0(index: Int, list: List<Any?>): Any? = list.getOrNull(index)

    @JvmStatic fun N0(list: List<Any?>): Any? = list.first()

    @JvmStatic
    fun S0(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
           transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform)

    @JvmStatic fun W0(collection: Collection<Any?>, elements: Iterable<Any?>): List<Any?> = collection + elements

    @JvmStatic fun d1(items: Iterable<Any?>): List<Any?> = items.toList()
}
