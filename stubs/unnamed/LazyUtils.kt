// Stand-in holder: the invented holder name LazyUtils hands on to kotlin.lazy.
package unnamed

object LazyUtils {
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
