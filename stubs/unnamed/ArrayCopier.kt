// Stand-in holder: the invented holder name ArrayCopier hands on to Kotlin's array functions (copyInto, fill,
// toList, indexOf). Its other callers' members are not here.
package unnamed

object ArrayCopier {
    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    @JvmStatic fun copy(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    @JvmStatic fun copyRange(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int): IntArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    @JvmStatic fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int): IntArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    @JvmStatic fun <T> toList(array: Array<out T>): List<T> = array.toList()
    @JvmStatic fun <T> indexOf(array: Array<out T>, element: T): Int = array.indexOf(element)
    /** indexOf and copyInto under the short names the pointer list (PointerList) calls. */
    @JvmStatic fun <T> f0(array: Array<out T>, element: T): Int = array.indexOf(element)
    @JvmStatic fun X(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    @JvmStatic fun fillRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) = array.fill(null, fromIndex, toIndex)
    @JvmStatic fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) = array.fill(null, fromIndex, toIndex)
    @JvmStatic fun fillLongs(value: Long, array: LongArray) = array.fill(value)

    /** The last index of a control-byte array (LongArray.lastIndex), where the rehash puts the mirrored group back. */
    @JvmStatic fun controlLength(array: LongArray): Int = array.lastIndex
}
