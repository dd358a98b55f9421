@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.Pair

/**
 * One class serves nine separate coroutine bodies, chosen by caseIndex (0 to 7, and any other
 * value as the application-menu case).
 */
class MenuCoroutine(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : TypedLayoutNode(1, completion), Transformer<Any?, Any?> {
    /**
     * Used by the single-step cases to tell a first run from a resume.
     */
    var started: Boolean = false
    /**
     * Used only by case 2.
     */
    var label: Byte = 0

    // Creates a fresh instance bound to the given completion and runs it immediately.
    override fun transform(value: Any?): Any? {
        val completion = value as Continuation<Any?>
        var result: Any? = rb2.a
        when(caseIndex.toInt()){
            0 -> result = MenuCoroutine(receiver as Gallery, completion, 0).invokeSuspend(result)
            1 -> result = MenuCoroutine(receiver as CanvasHost, completion, 1).invokeSuspend(result)
            2 -> result = MenuCoroutine(receiver as MenuHost, completion, 2).invokeSuspend(result)
            // Cases 3 to 6 do not store their outcome, so transform returns rb2.a for them.
            3 -> MenuCoroutine(receiver as MenuHost, completion, 3).invokeSuspend(result)
            4 -> MenuCoroutine(receiver as MenuHost, completion, 4).invokeSuspend(result)
            5 -> MenuCoroutine(receiver as MenuHost, completion, 5).invokeSuspend(result)
            6 -> MenuCoroutine(receiver as MenuHost, completion, 6).invokeSuspend(result)
            7 -> result = MenuCoroutine(receiver as NodeApplier, completion, 7).invokeSuspend(result)
            else -> result = MenuCoroutine(receiver as CanvasHost, completion, 8).invokeSuspend(result)
        }
        return result
    }
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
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
                val selection = gallery.currentSelection()
                // With no selection or no session, nothing is classified and started stays false.
                if(selection == null) {
                    return rb2.a
                }
                val text = selection.e as ma
                val range = (selection.f as TextRange2).packedValue
                val session = gallery.colorSession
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
            1 -> {

                if (started) {
                    val tmp = started
                    if (tmp) {
                        xf1.H(result)
                    } else {
                        ExceptionThrower.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the menu's outcome is passed through as the result, unlike
                    // cases 0 and 7.
                    return result
                }
                xf1.H(result)
                val host = receiver as CanvasHost
                val menu: JSONObject = JsonBuilder.build(Pair("type", "selection_menu"), Pair("kind", "selection"))
                this.started = true
                val r = MenuBridge.showMenu(
                    host,
                    menu,
                    this
                )
                if (r == suspended) {
                    return suspended
                }
                return r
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
                    val pending = menuHost.pending()
                    if(pending == null) {
                        return@l2
                    }
                    val key = pending.e as String
                    val time = (pending.f as TextRange2).packedValue
                    val session = menuHost.colorSession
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
                menuHost.ready = true
                return rb2.a
            }
            3 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.ready = false
                return rb2.a
            }
            4 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.dispose()
                return rb2.a
            }
            5 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                // Passes the current ready flag, which cases 2 and 3 set to true and false.
                menuHost.setup(menuHost.ready)
                return rb2.a
            }
            6 -> {
                xf1.H(result)
                val menuHost = receiver as MenuHost
                menuHost.finish()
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
                val node = receiver as NodeApplier
                this.started = true
                // The observer wraps the intercepted continuation, so its completion resumes this
                // coroutine.
                val observer = Observer(1, JsonBuilder.intercepted(this))
                observer.activate()
                val store = node.store as za
                (store.d as jd1).setValue(true)
                // The observer is published on the node before suspending, so the node can
                // complete it while this waits.
                node.current = observer
                if (observer.awaitResult() == suspended) {
                    return suspended
                }
                return rb2.a
            }
            else -> {
                if (started) {
                    val tmp = started
                    if (tmp) {
                        xf1.H(result)
                    } else {
                        ExceptionThrower.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                }
                xf1.H(result)
                val host = receiver as CanvasHost
                val menu: JSONObject = JsonBuilder.build(Pair("type", "application_menu"), Pair("menu", "primary"))
                this.started = true
                val r = MenuBridge.showMenu(
                    host,
                    menu,
                    this
                )
                if (r == suspended) {
                    return suspended
                }
                return r
            }
        }
        // Reached when case 0's classification finishes without suspending.
        return rb2.a
    }
}
