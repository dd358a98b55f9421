// Stand-in for the Kotlin stdlib's empty list object (kotlin.collections.EmptyList, internal there)
// under the name the callers use: Java reads it as EmptyItems.INSTANCE or EmptyItems.EMPTY, Kotlin as
// EmptyItems.list. It is the empty ItemSequence too (a walk with nothing to visit).
package unnamed

object EmptyItems : List<Any?> by emptyList<Any?>(), RandomAccess, java.io.Serializable, ItemSequence {
    @JvmField val EMPTY: List<Any?> = this

    val list: List<Any?> get() = this

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
