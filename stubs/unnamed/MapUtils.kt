// Stand-in holder: the invented holder name MapUtils hands on to Kotlin's map builders (mapOf, putAll, mapCapacity).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Pair

object MapUtils {
    @JvmStatic fun mapOf(pairs: Array<out Pair<Any?, Any?>>): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun putAll(map: MutableMap<Any?, Any?>, pairs: Array<out Pair<Any?, Any?>>) = map.putAll(pairs)
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
    @JvmStatic fun capacityFor(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
}
