// The first commit's MenuCoroutine cases that nothing reached builds (0 and 2-7: copies of Compose's text selection and text context menu internals: the selection manager's and text field's menu classification, show/hide, cut/copy/paste, and a node's awaited continuation), kept here out of the build (moved unchanged from MenuCoroutine.kt); their only builders, ComposeHelpers2.ObservedContent/OptionalContent and TaskDispatcher2 case 12, are called or built by nothing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
// Cases 0, 2 and 3 are foundation's text context-menu launches (jar: SelectionManager$contextMenuAreaModifier$2,
// TextFieldSelectionManager$contextMenuAreaModifier$2 and $3): Gallery is the SelectionManager, MenuHost the
// TextFieldSelectionManager; currentSelection/pending = getContextTextAndSelection (a Pair of text and range),
// colorSession = platformSelectionBehaviors, classifyInBackground = its onShowSelectionToolbar, prepare =
// updateClipboardEntry, ready = textToolbarShownViaProvider.
import androidx.compose.foundation.text.selection.SelectionManager as Gallery
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as MenuHost
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.ui.text.TextRange
// Cases 4, 5 and 6 are its cut, copy and paste (TaskDispatcher2 case 12 builds them for the cut, copy and paste
// menu entries, in that order).
// Case 7 is material3's TooltipStateImpl.show cancellable step (TooltipStateImpl$show$cancellableShow$1): the node is the
// tooltip state, its store the transition (targetState set true) and current its job, the observer a CancellableContinuationImpl.
import androidx.compose.material3.TooltipStateImpl
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.intrinsics.intercepted

// The two suspending calls in the form these cases make them: the continuation last, the result or COROUTINE_SUSPENDED.
private fun PlatformSelectionBehaviors.classifyInBackground(text: CharSequence, range: Long, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { onShowSelectionToolbar(text, TextRange(range)) }

private fun MenuHost.prepare(continuation: Continuation<*>): Any? = callSuspending(continuation) { updateClipboardEntry() }

// The wrapper lines only hold the cases: transform's and invokeSuspend's heads as MenuCoroutine has them.
fun MenuCoroutine.transformUncalled(value: Any?): Any? {
        val completion = value as Continuation<Any?>
        var result: Any? = rb2.a
        when(caseIndex.toInt()){
            // Cases 3 to 6 do not store their outcome, so transform returns rb2.a for them.
            0 -> result = MenuCoroutine(receiver as Gallery, completion, 0).invokeSuspend(result)
            2 -> result = MenuCoroutine(receiver as MenuHost, completion, 2).invokeSuspend(result)
            3 -> MenuCoroutine(receiver as MenuHost, completion, 3).invokeSuspend(result)
            4 -> MenuCoroutine(receiver as MenuHost, completion, 4).invokeSuspend(result)
            5 -> MenuCoroutine(receiver as MenuHost, completion, 5).invokeSuspend(result)
            6 -> MenuCoroutine(receiver as MenuHost, completion, 6).invokeSuspend(result)
            7 -> result = MenuCoroutine(receiver as TooltipStateImpl, completion, 7).invokeSuspend(result)
        }
        return result
}

fun MenuCoroutine.invokeSuspendUncalled(result: Any?): Any? {
        val suspended = uw.COROUTINE_SUSPENDED
        when(caseIndex.toInt()){
            0 -> {
                val gallery = receiver as Gallery

                // Once started is set, a call is a resumption: the resumed value is checked and
                // nothing is run again.
                if (started) {
                    val tmp = started
                    if (tmp) {
                        xf1.H(result)
                    } else {
                        ExceptionThrower.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return rb2.a
                }
                xf1.H(result)
                val selection = gallery.getContextTextAndSelection()
                // With no selection or no session, nothing is classified and started stays false.
                if(selection == null) {
                    return rb2.a
                }
                val text = selection.first as ma
                val range = (selection.second as TextRange2).packedValue
                val session = gallery.platformSelectionBehaviors
                if(session == null) {
                    return rb2.a
                }
                // Set before the call, so that a resume from classifyInBackground takes the
                // resumption path.
                this.started = true
                val outcome = session.classifyInBackground(text, range, this)

                if (outcome == suspended) {
                    return suspended
                }
            }
            2 -> {
                val menuHost = receiver as MenuHost

                run l2@{
                    // Case 2 is a three-step state machine: label 0 runs prepare, 1 resumes after
                    // prepare, 2 resumes after the background classification.
                    if(label.toInt() == 0) {
                        xf1.H(result)
                        this.label = 1
                        val prepared = menuHost.prepare(this)

                        if (prepared == suspended) {
                            return suspended
                        }
                    }
                    else if(label.toInt() == 1) {
                        xf1.H(result)
                    }
                    else if(label.toInt() == 2) {
                        xf1.H(result)
                        return@l2
                    }
                    else {
                        ExceptionThrower.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val pending = menuHost.getContextTextAndSelection()
                    if(pending == null) {
                        return@l2
                    }
                    val key = pending.first as String
                    val time = (pending.second as TextRange2).packedValue
                    val session = menuHost.platformSelectionBehaviors
                    if(session == null) {
                        return@l2
                    }
                    // Label must be 2 before the call, so that a resume skips straight to setting
                    // ready.
                    this.label = 2
                    val outcome = session.classifyInBackground(key, time, this)

                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // Every path in case 2 that does not suspend ends here, including a null pending
                // entry or session.
                menuHost.textToolbarShownViaProvider = true
                return rb2.a
            }
            3 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.textToolbarShownViaProvider = false
                return rb2.a
            }
            4 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.cut()
                return rb2.a
            }
            5 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                // Passes the current ready flag, which cases 2 and 3 set to true and false.
                menuHost.copy(menuHost.textToolbarShownViaProvider)
                return rb2.a
            }
            6 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.paste()
                return rb2.a
            }
            7 -> {
                if (started) {
                    val tmp = started
                    if (tmp) {
                        xf1.H(result)
                    } else {
                        ExceptionThrower.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return rb2.a
                }
                xf1.H(result)
                val node = receiver as TooltipStateImpl
                this.started = true
                // The observer wraps the intercepted continuation, so its completion resumes this
                // coroutine.
                val observer = CancellableContinuationImpl(this.intercepted(), 1)
                observer.initCancellability()
                val store = node.transition
                store.targetState = true
                // The observer is published on the node before suspending, so the node can
                // complete it while this waits.
                node.job = observer
                if (observer.getResult() == suspended) {
                    return suspended
                }
                return rb2.a
            }
        }
        return rb2.a
}
