// Stand-in holder: the Kotlin standard library's listOf over an array, under the name the callers use.
package unnamed

object ListUtil {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
