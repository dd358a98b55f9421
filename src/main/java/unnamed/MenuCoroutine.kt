/*
 * Asks a CanvasHost to show one of two menus as a suspendable step, chosen by caseIndex: 1 sends a
 * selection menu and any other value sends an application menu. transform builds a new instance
 * around the given completion and runs its body straight away. The first run sets started, builds
 * the menu JSON and passes this object to MenuBridge.showMenu as the continuation. When the body
 * runs again with started true, it only hands back the incoming result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.Pair

/**
 * receiver is cast to CanvasHost each time it is used, so any other receiver type throws
 * ClassCastException.
 */
class MenuCoroutine(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : TypedLayoutNode(1, completion), Transformer<Any?, Any?> {
    /**
     * Separates the first entry, which shows the menu, from a later re-entry.
     */
    var started: Boolean = false
    var label: Byte = 0

    // Creates a fresh instance bound to the given completion and runs it immediately.
    override fun transform(value: Any?): Any? {
        // A value that is not a Continuation throws ClassCastException here.
        val completion = value as Continuation<Any?>
        var result: Any? = rb2.a
        when(caseIndex.toInt()){
            // Any caseIndex other than 1 becomes 8, so caseIndex 3 gives a new instance with index
            // 8, which still takes the application-menu branch.
            1 -> result = MenuCoroutine(receiver as CanvasHost, completion, 1).invokeSuspend(result)
            else -> result = MenuCoroutine(receiver as CanvasHost, completion, 8).invokeSuspend(result)
        }
        return result
    }
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = uw.COROUTINE_SUSPENDED
        when(caseIndex.toInt()){
            1 -> {

                // On re-entry the menu is not shown again; the passed result goes through xf1.H
                // and is returned unchanged.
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
                val menu: JSONObject = JsonBuilder.build(Pair("type", "selection_menu"), Pair("kind", "selection"))
                // Set before showMenu so that a re-entry through this continuation takes the path
                // above.
                this.started = true
                val r = MenuBridge.showMenu(
                    host,
                    menu,
                    this
                )
                // Returning the suspended marker lets the caller suspend too; any other value is
                // the finished result.
                if (r == suspended) {
                    return suspended
                }
                return r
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
                // Same flow as the selection branch, with only the menu payload changed.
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
        return rb2.a
    }
}
