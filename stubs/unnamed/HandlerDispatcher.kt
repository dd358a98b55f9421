// Stand-in for kotlinx-coroutines-android's dispatcher over an Android Handler (the HandlerContext that
// Handler.asCoroutineDispatcher makes) under the name the files construct it by: it keeps its `handler`,
// which the cancel handles read to drop a posted block, and hands dispatching on to the library's
// dispatcher for that handler.
package unnamed

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerDispatcher @JvmOverloads constructor(@JvmField val handler: Handler, @JvmField val name: String? = null) : CoroutineDispatcher() {
    private val delegate: CoroutineDispatcher = handler.asCoroutineDispatcher(name)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun toString(): String = delegate.toString()
}
