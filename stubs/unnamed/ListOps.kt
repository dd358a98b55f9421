// Stand-in holder: the Kotlin standard library's List.first() under the name the callers use.
package unnamed

object ListOps {
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
}
