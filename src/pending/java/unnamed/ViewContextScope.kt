package unnamed

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as SessionRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

class ViewContextScope(val view: View, val owner: StateHolder, val context: CoroutineScope) : CoroutineScope {
    /**
     * Starts empty. It is shared with the ExclusiveSession below.
     */
    val pending: AtomicReference<Any?> = AtomicReference(null)

    suspend fun collectWithin(request: SessionRequest): Nothing {
        val c1 = SessionSetup(1, request, this)
        val d2 = SessionAction(this, null, 3)
        // The return type is Nothing, so this ends only by exception or cancellation. The exclusive
        // session is SuspendTask's block 22 (SessionMutex.withSessionCancellingPrevious: the
        // initializer, the held session, the session block).
        return coroutineScope(SuspendTask(c1, pending, d2, 22) as suspend CoroutineScope.() -> Nothing)
    }

    /**
     * Delegates to context, so work launched here shares its job and dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = context.coroutineContext
}
