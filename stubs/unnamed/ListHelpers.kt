// Stand-in holder: the Kotlin stdlib's list helpers under the holder name the callers use.
package unnamed

object ListHelpers {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
