// Stand-in holder: the invented holder name m00 hands on to kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed

object m00 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
