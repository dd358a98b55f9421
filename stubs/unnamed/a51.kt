// Stand-in holder: Kotlin's Map.getValue (kotlin.collections.getValue) under the short name a51 that the
// panel drag code calls: d0(key, map) is the value for key, or NoSuchElementException when there is none.
package unnamed

object a51 {
    @JvmStatic fun d0(key: Any?, map: Map<Any?, Any?>): Any? = map.getValue(key)
}
