@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

/**
 * The frame of DataCacheViewModel.emitPress (kind 4) and emitRelease (kind 5): the result it was
 * resumed with (i), its label (j, the sign bit set on resume) and the interaction kept across the
 * suspension (l).
 */
class HoverStep(@JvmField val node: DataCacheViewModel, completion: Continuation<Any?>?, @JvmField val h: Int) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var i: Any? = null
    @JvmField var j: Int = 0
    @JvmField var l: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        i = result.value
        j = j or Int.MIN_VALUE
        return if (h == 4) node.emitPress(this) else node.emitRelease(this)
    }
}

/** The pointer entered the node: the hover starts. */
class HoverEnterTask(private val node: DataCacheViewModel, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { node.emitPress(it) }
    }
}

/** The pointer left the node: the hover ends. */
class HoverExitTask(private val node: DataCacheViewModel, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { node.emitRelease(it) }
    }
}
