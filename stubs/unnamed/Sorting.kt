// Stand-in holder: the invented holder name Sorting hands on to Kotlin's sortWith and sortedWith.
package unnamed

object Sorting {
    @JvmStatic fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
