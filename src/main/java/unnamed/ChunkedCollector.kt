package unnamed

import unnamed.WindowBuffer as CircularBuffer

/**
 * Puts windows of [size] elements, started every [step] elements, from [source] into the sink.
 * Trailing windows shorter than [size] are put as well.
 */
suspend fun SequenceSink.ChunkedCollector(
    size: Int,
    step: Int,
    source: Iterator<Any?>,
) {
    val initialCapacity = minOf(size, 1024)
    // A non-negative gap means windows never overlap, so after each full window the next gap
    // elements are skipped; e.g. size 3 and step 5 skip 2.
    val gap = step - size
    if (gap >= 0) {
        var currentChunk = ArrayList<Any?>(initialCapacity)
        var skipCounter = 0
        for (element in source) {
            if (skipCounter > 0) {
                skipCounter--
                continue
            }
            currentChunk.add(element)
            if (currentChunk.size == size) {
                put(currentChunk)
                // A new list is started so that later elements never change the list already put.
                currentChunk = ArrayList(size)
                skipCounter = gap
            }
        }
        if (currentChunk.isNotEmpty()) {
            put(currentChunk)
        }
        return
    }

    // Overlapping windows share elements, so they are kept in a circular buffer that grows up to [size].
    var buffer = CircularBuffer(0, arrayOfNulls<Any>(initialCapacity))
    while (true) {
        val capacity = buffer.capacity
        val items = buffer.items
        if (!source.hasNext()) break
        val element = source.next()
        if (buffer.size == capacity) {
            throw IllegalStateException("ring buffer is full")
        }
        val startIndex = buffer.startIndex
        val count = buffer.count
        items[(startIndex + count) % capacity] = element
        buffer.count = count + 1
        if (buffer.size == capacity) {
            if (buffer.count < size) {
                // Grows by half plus one, capped at size; e.g. a capacity of 4 becomes 7.
                var newCapacity = capacity + (capacity shr 1) + 1
                if (newCapacity > size) newCapacity = size
                // A buffer starting at index zero is already in order, so a plain copy keeps it.
                val newItems = if (buffer.startIndex == 0) items.copyOf(newCapacity) else buffer.toArray(arrayOfNulls<Any>(newCapacity))
                buffer = CircularBuffer(buffer.count, newItems)
                continue
            }
            put(ArrayList(buffer))
            buffer.dropFirst(step)
        }
    }
    // After the source ends, full windows continue while more than step elements remain, and the
    // rest goes out last as one shorter window.
    while (buffer.count > step) {
        put(ArrayList(buffer))
        buffer.dropFirst(step)
    }
    if (!buffer.isEmpty()) {
        put(buffer)
    }
}

/** The sink the windows go to: a sequence builder's scope, [put] being its yield. */
private typealias SequenceSink = SequenceScope<Any?>

private suspend fun SequenceScope<Any?>.put(window: Any?) = yield(window)

/**
 * The window buffer of [ChunkedCollector]: [count] elements of [items] from [startIndex] on,
 * wrapping around at the end of the array.
 */
internal class WindowBuffer(filled: Int, @JvmField val items: Array<Any?>) : AbstractList<Any?>(), RandomAccess {
    val capacity: Int get() = items.size

    var startIndex = 0

    var count = filled

    override val size: Int get() = count

    override fun get(index: Int): Any? = items[(startIndex + index) % capacity]

    /** The elements in order at the start of [array]; the rest of it stays as it was. */
    @Suppress("UNCHECKED_CAST")
    public override fun <T> toArray(array: Array<T>): Array<T> {
        for (index in 0 until count) {
            array[index] = get(index) as T
        }
        return array
    }

    /** Drops the first [n] elements (the window moves on by a step). */
    fun dropFirst(n: Int) {
        for (index in 0 until n) {
            items[(startIndex + index) % capacity] = null
        }
        startIndex = (startIndex + n) % capacity
        count -= n
    }
}
