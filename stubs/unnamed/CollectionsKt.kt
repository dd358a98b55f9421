// Hand-on to the Kotlin stdlib's joinToString under the name and argument form CallbackDispatcher
// calls it by: CollectionsKt.joinToString$default(items, separator, prefix, postfix, transform, mask),
// where a set mask bit means that argument was left out (1 separator, 2 prefix, 4 postfix, 32 transform).
package unnamed

object CollectionsKt {
    @JvmStatic
    fun `joinToString$default`(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = items.joinToString(
        if (mask and 1 != 0) ", " else separator ?: "",
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        transform = if (mask and 32 != 0) null else transform,
    )
}
