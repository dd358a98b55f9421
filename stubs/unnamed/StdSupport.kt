// Stand-in holder: Kotlin standard library pieces under the holder name ComposeHelpers calls: the
// index-overflow failure of an indexed loop and createCoroutineUnintercepted for a block with a receiver.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object StdSupport {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic fun createUnintercepted(receiver: Any?, completion: Any?, block: Any?): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
}
