// Stand-in name for the androidx.collection map the versioned-parcel reader holds its method and class
// caches in (ParcelFieldReader's keys, textValues, intValues): the real SimpleArrayMap under the name used.
package unnamed

import androidx.collection.SimpleArrayMap

open class KeyedCache<K, V> : SimpleArrayMap<K, V>()
