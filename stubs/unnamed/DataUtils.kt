// Hand-on under the holder name `DataUtils` that the filter panel builds its preview test tags by:
// Kotlin's string template "$prefix$id".
package unnamed

object DataUtils {
    @JvmStatic fun l(prefix: String, id: Any?): String = prefix + id
}
