// Hand-on to androidx.collection's shared empty control group (EmptyGroup in ScatterMap.kt) under the
// name ActionTask3 reads it by.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

object MapSentinels {
    @JvmField val EMPTY_GROUP: LongArray = androidx.collection.EmptyGroup
}
