// Hand-on to Kotlin's listOf(vararg) (an array as a fixed list) under the holder name the export's size choice
// calls (ExportSectionContent).
package unnamed

object ArrayHelpers {
    @JvmStatic fun <T> asList(items: Array<T>): List<T> = items.asList()
}
