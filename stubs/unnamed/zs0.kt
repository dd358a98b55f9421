// Stand-in for Kotlin's IntProgressionIterator (kotlin.ranges) under the short name zs0: an iterator over
// first..last by step 1, whose hasNext its caller (DragDropListener) reads as the field g.
package unnamed

class zs0(first: Int, private val last: Int) : kotlin.collections.IntIterator() {
    @JvmField var g: Boolean = first <= last
    private var next = first

    override fun hasNext(): Boolean = g

    override fun nextInt(): Int {
        if (!g) throw NoSuchElementException()
        val value = next
        if (value == last) g = false else next++
        return value
    }
}
