// Stand-in holder: the invented holder name CollectionSizing hands on to Kotlin's collectionSizeOrDefault
// (the navigator's command list sizes its ArrayList by the range it copies: NavigatorPanelsKt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.collectionSizeOrDefault

object CollectionSizing {
    /** The collection's size, or 10 for an iterable of unknown size (Kotlin's collectionSizeOrDefault(10)). */
    @JvmStatic fun defaultCapacity(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}
