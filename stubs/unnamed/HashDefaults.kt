// Hand-on to androidx.collection's shared empty control group (EmptyGroup in ScatterMap.kt) under the
// name SharedState reads it by (MapSentinels is the same under ActionTask3's name).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

object HashDefaults {
    @JvmField val EMPTY_GROUP: LongArray = androidx.collection.EmptyGroup
}
