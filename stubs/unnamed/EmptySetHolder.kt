// Hand-on to Kotlin's shared empty set (emptySet()), under the holder name TimelineState and
// TitleBarContent (EmptySetHolder) and ComposeUtilsKt (EmptySets) read it from.
package unnamed

object EmptySetHolder {
    /** The empty, read-only set. */
    @JvmField val EMPTY: Set<Any?> = emptySet()

    /** The same set under the other name callers read. */
    @JvmField val INSTANCE: Set<Any?> = EMPTY
}

/** The holder is itself the empty set too, as the settings page (SettingsPanel) reads EmptySets.INSTANCE as one. */
object EmptySets : Set<Any?> by emptySet() {
    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "[]"

    /** The empty, read-only set. */
    @JvmField val EMPTY_SET: Set<Any?> = EmptySetHolder.EMPTY
}
