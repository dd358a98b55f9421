// Stand-in for Compose UI's PointerId in its boxed form, as the bubble gestures key their pointers
// (BubbleGestureController, GestureState): PointerIdMatcher(id) is a map key equal to another of the same
// id, value is the id as a long, and same compares two ids as PointerId's equals does.
package unnamed

class PointerIdMatcher(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is PointerIdMatcher && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "PointerId(value=$value)"

    companion object {
        @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
    }
}
