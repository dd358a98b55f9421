package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// The app's blocks SuspendTask's classification (block 19) names that no other file gives.

/**
 * The block that makes a TextClassificationHelper's classifier: WorkerTask's kind 9 (a classification
 * session for the helper's widget kind, kept on the helper and answered), run as a suspend block.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SuspendProducer(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    val task = WorkerTask(target, null, kind) as Function2<Any?, Any?, Any?>
    suspendCoroutineUninterceptedOrReturn { continuation -> task.invoke(this, continuation) }
}

/**
 * SuspendTask block 2 (MultiStepCallback step 7): the text handed to the step is given to the
 * suspending text action in the launched coroutine.
 */
internal suspend fun runTextAction(action: SuspendAction, text: Any?): Any? = action.invoke(text)

/**
 * SuspendTask block 25, the drawing selector's effect (DrawingSelectorContent, keyed on its box's width and
 * the number of open drawings): when either changes, the selector shows its title button again.
 */
internal fun showSelectorButton(button: MutableState<Any?>): Any? {
    button.value = true
    return Unit
}
