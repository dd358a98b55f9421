// Hand-on to Kotlin's shared empty set (emptySet()), under the holder name TimelineState and
// TitleBarContent (EmptySetHolder) and ComposeUtilsKt (EmptySets) read it from.
package unnamed

object EmptySetHolder {
    /** The empty, read-only set. */
    @JvmField val EMPTY: Set<Any?> = emptySet()

    /** The same set under the other name callers read. */
    @JvmField val INSTANCE: Set<Any?> = EMPTY
}

object EmptySets {
    /** The empty, read-only set. */
    @JvmField val EMPTY_SET: Set<Any?> = EmptySetHolder.EMPTY
}
