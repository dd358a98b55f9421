// Stand-in holder: Kotlin standard library pieces under the holder name ComposeHelpers calls: the
// index-overflow failure of an indexed loop, createCoroutineUnintercepted for a block with a receiver, and the
// start of a block that is no compiled coroutine (the standard library's wrapWithContinuationImpl).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl

object StdSupport {
    /** The first commit's ComposeHelpers2.throwIndexOverflow holds it. */
    @JvmStatic fun throwIndexOverflow() = ComposeHelpers2.throwIndexOverflow()

    @JvmStatic fun createUnintercepted(receiver: Any?, completion: Any?, block: Any?): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)

    @JvmStatic fun startWrapped(block: Any?, receiver: Any?, completion: Any?): Any? =
        (block as suspend Any?.() -> Any?).wrapWithContinuationImpl(receiver, completion as Continuation<Any?>)
}
