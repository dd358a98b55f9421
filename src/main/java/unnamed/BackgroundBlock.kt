package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background block of a text classification: runs the SuspendTask body of [kind] (19: get or
 * create the helper's classifier, then hand it to [block] with a time limit) in the scope it is
 * started in.
 */
class BackgroundBlock(helper: Any?, block: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    private val task = SuspendTask(helper, block, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = task.invoke(scope)
}
