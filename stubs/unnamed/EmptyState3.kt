// Stand-in for the Kotlin stdlib's empty list object (kotlin.collections.EmptyList, internal there) under a
// second holder name: Java reads it as EmptyState3.INSTANCE, .instance, .EMPTY, .empty or .e. Same as EmptyItems.
package unnamed

object EmptyState3 : List<Any?> by emptyList<Any?>(), RandomAccess, java.io.Serializable {
    @JvmField val EMPTY: List<Any?> = EmptyItems
    @JvmField val empty: List<Any?> = EmptyItems
    @JvmField val instance: List<Any?> = EmptyItems
    @JvmField val e: List<Any?> = EmptyItems

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
