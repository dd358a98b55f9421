// Stand-in for the Kotlin standard library's internal list builder (kotlin.collections.builders.ListBuilder,
// the list that buildList fills), under the names the files use: SlotPool and SlotList. A growable list
// over an array of `length` items; once isReadOnly is set (the builder's build()) it refuses changes.
package unnamed

open class SlotPool(initialCapacity: Int) : AbstractMutableList<Any?>(), RandomAccess {
    @JvmField var items: Array<Any?> = arrayOfNulls(initialCapacity)
    @JvmField var length: Int = 0
    @JvmField var isReadOnly: Boolean = false

    override val size: Int get() = length

    override fun get(index: Int): Any? {
        checkIndex(index, length)
        return items[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIsMutable()
        checkIndex(index, length)
        val old = items[index]
        items[index] = element
        return old
    }

    override fun add(index: Int, element: Any?) {
        checkIsMutable()
        checkIndex(index, length + 1)
        if (length == items.size) items = items.copyOf(maxOf(4, items.size * 2))
        System.arraycopy(items, index, items, index + 1, length - index)
        items[index] = element
        length++
        modCount++
    }

    override fun removeAt(index: Int): Any? {
        checkIsMutable()
        checkIndex(index, length)
        val old = items[index]
        System.arraycopy(items, index + 1, items, index, length - index - 1)
        items[--length] = null
        modCount++
        return old
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    private fun checkIndex(index: Int, bound: Int) {
        if (index < 0 || index >= bound) throw IndexOutOfBoundsException("index: $index, size: $length")
    }

    companion object {
        @JvmField val EMPTY: SlotPool = SlotPool(0).also { it.isReadOnly = true }
    }
}

class SlotList(initialCapacity: Int) : SlotPool(initialCapacity) {
    companion object {
        @JvmField val EMPTY: SlotList = SlotList(0).also { it.isReadOnly = true }
    }
}
