// Hand-on to Kotlin's listOf(element) under the holder name the progress dialog builds its one action with.
package unnamed

object ListWrapper {
    @JvmStatic fun singletonListOf(element: Any?): List<Any?> = listOf(element)
}
