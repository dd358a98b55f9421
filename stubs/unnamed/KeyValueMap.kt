// Stand-in for androidx.collection's MutableScatterMap (a final class) under the app's name KeyValueMap:
// the hash map of SharedState's lazy item lambdas cache and of a saveable registry's value providers.
// Members as called: get, put, remove, handed on to a MutableScatterMap; the constructor's byte is its size hint.
package unnamed

import androidx.collection.MutableScatterMap

class KeyValueMap(initialCapacity: Byte) {
    private val map = MutableScatterMap<Any?, Any?>(initialCapacity.toInt())

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)

    fun remove(key: Any?): Any? = map.remove(key)
}
