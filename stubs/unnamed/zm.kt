// Hand-on to the Kotlin stdlib's collection functions (kotlin.collections.CollectionsKt) under the
// short holder name the callers use: sortedWith, getOrNull, first, last, lastOrNull, take, plus, joinToString.
package unnamed

object zm {
    /** sortedWith: the elements in the comparator's order, as a new list. */
    @JvmStatic fun <T> q0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** getOrNull: the element at index, or null when the index is outside the list. */
    @JvmStatic fun <T> g0(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** first: the first element; throws on an empty list. */
    @JvmStatic fun <T> e0(list: List<T>): T = list.first()

    /** last: the last element; throws on an empty list. */
    @JvmStatic fun <T> k0(list: List<T>): T = list.last()

    /** lastOrNull: the last element, or null for an empty list. */
    @JvmStatic fun <T> l0(list: List<T>): T? = list.lastOrNull()

    /** take: the first n elements. */
    @JvmStatic fun <T> s0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** plus: the elements of the first collection followed by those of the second. */
    @JvmStatic fun <T> n0(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** joinToString with separator, prefix, postfix and transform; nulls take the defaults (mask bits). */
    @JvmStatic fun <T> j0(
        items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
