// Stand-in holder: the invented holder name Types hands on to Kotlin's asList and listOf.
package unnamed

object Types {
    @JvmStatic fun <T> asList(array: Array<out T>): List<T> = array.asList()
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
