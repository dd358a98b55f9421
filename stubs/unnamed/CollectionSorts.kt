// Stand-in holder: the invented holder name CollectionSorts (BubbleGestureController.hitTest) hands on to
// Kotlin's sortedWith: the elements in the comparator's order, as a new list.
package unnamed

object CollectionSorts {
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
