// Stand-in holder: Kotlin's Array.asList (a fixed-size list view of an array) under the name some
// Kotlin callers use.
package unnamed

object ArrayLists {
    @JvmStatic fun <T> toList(array: Array<T>): List<T> = array.asList()
}
