// Stand-in holder: the invented holder name ArrayLookup hands on to Kotlin's Array.indexOf.
package unnamed

object ArrayLookup {
    @JvmStatic fun <T> indexOf(array: Array<out T>, element: T): Int = array.indexOf(element)
}
