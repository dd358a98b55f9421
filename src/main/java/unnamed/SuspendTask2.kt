/*
 * Runs one of several short suspending tasks chosen by mode, each built from two captured
 * arguments. invoke makes a fresh instance with the same mode and the caller's continuation, then
 * starts its body at once. Each body runs in two phases tracked by didCallSuspend. The first entry
 * checks the input, sets the flag and passes this instance as the continuation to one suspending
 * call. A later entry rethrows a failure or returns the resumed value. Mode 0 also shows an action
 * mode on a view, waits on a channel, and tears the mode down on every exit path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.jvm.internal.Ref.LongRef as PageRange
import androidx.compose.runtime.MutableState

import android.os.Looper
import android.view.View
import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** The resumed value: a failure (a boxed Result.Failure) is thrown, anything else passes. */
private fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

/**
 * One coroutine body shared by fourteen tasks, chosen by mode 0..13 (1 and 2 stand in
 * SuspendTask2Uncalled). The two captured arguments are held untyped and cast per mode; any mode
 * above 12 runs the ColorState branch. Mode 0 shows a text field's context menu as the platform's
 * floating action mode (CaptureTarget, the editor's text toolbar) until the menu is closed.
 */
internal class SuspendTask2(
    private val first: Any,
    private val second: Any,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(1, completion), Transformer<Continuation<Any?>, Any?> {
    // Set once the task has suspended; the next call to invokeSuspend resumes it.
    private var didCallSuspend = false

    // A new instance is created instead of reusing this one, so each invocation gets its own
    // didCallSuspend flag and continuation. The casts throw ClassCastException when a captured
    // value does not have the type its mode expects.
    override fun invoke(continuation: Continuation<Any?>): Any? {
        return when (mode.toInt()) {
            0 -> SuspendTask2(first as RenderSource, second as CaptureTarget, continuation, 0).invokeSuspend(Unit)
            3 -> SuspendTask2(first as String, second as Function2<String?, Continuation<Any?>, Any?>, continuation, 3).invokeSuspend(Unit)
            4 -> SuspendTask2(first as PageRange, second as CaptureSession, continuation, 4).invokeSuspend(Unit)
            5 -> SuspendTask2(first as PageRange, second as UriImporter, continuation, 5).invokeSuspend(Unit)
            6 -> SuspendTask2(first as CanvasHost, second as MutableState<JSONObject?>, continuation, 6).invokeSuspend(Unit)
            7 -> SuspendTask2(first as CanvasHost, second as MutableState<JSONObject?>, continuation, 7).invokeSuspend(Unit)
            8 -> SuspendTask2(first as PaletteMenuState, second as CanvasHost, continuation, 8).invokeSuspend(Unit)
            9 -> SuspendTask2(first as String, second as Function2<String?, Continuation<Any?>, Any?>, continuation, 9).invokeSuspend(Unit)
            10 -> SuspendTask2(first as CanvasHost, second as BubbleGestureController, continuation, 10).invokeSuspend(Unit)
            11 -> SuspendTask2(first as MutableState<JSONObject?>, second as CanvasHost, continuation, 11).invokeSuspend(Unit)
            12 -> SuspendTask2(first as CanvasHost, second as DragController, continuation, 12).invokeSuspend(Unit)
            else -> SuspendTask2(first as CanvasHost, second as ColorState, continuation, 13).invokeSuspend(Unit)
        }
    }

    // The raw boxed value, either a failure wrapper or the plain success value, is passed on
    // unchanged so the body's throwOnFailure can tell the two apart.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    // Result is an inline class, so on the JVM this overload would have the same erased signature
    // as the override taking Result; the distinct JVM name keeps the two from clashing.
    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val captureTarget = second as CaptureTarget
                val origin = captureTarget.origin
                val view = captureTarget.view

                // This is the re-entry after the channel wait has resumed. The finally block
                // clears the origin and finishes the action mode even when the resumed value is a
                // failure that gets rethrown.
                if (didCallSuspend) {
                    try {
                        input.throwOnFailure()
                    } finally {
                        origin.clearAll()
                        cleanupView(captureTarget, view)
                    }
                    return Unit
                }
                input.throwOnFailure()

                // The holder and the start task both receive this object, and receiving from its
                // channel is what keeps mode 0 suspended until the menu closes.
                val dispatcher = ChannelCloser()
                val renderSource = first as RenderSource
                var holder = CanvasStateHolder(
                    CaptureAction(captureTarget, renderSource, 1),
                    dispatcher,
                    view,
                    CaptureAction(captureTarget, renderSource, 0),
                    1,
                )
                // An optional transform may replace the holder. If it returns a holder, that
                // holder's kind is first checked against 1. If it returns null, the original
                // holder is kept.
                val function1 = captureTarget.holderTransform
                if (function1 != null) {
                    val holder2 = function1.invoke(holder) as CanvasStateHolder?
                    if (holder2 != null) {
                        Checks.check(holder2.kind.toInt(), 1)
                    }
                    if (holder2 != null) {
                        holder = holder2
                    }
                }
                // The action mode is started directly only on the view's own looper thread. On any
                // other thread the start is posted as a runnable. That runnable is cached in
                // startTask so repeated runs reuse one instance and cleanupView can remove it. A
                // view without a handler compares against null, so the post path is taken from any
                // thread that has a looper.
                if (Looper.myLooper() != view.handler?.looper) {
                    var runnable = captureTarget.startTask
                    if (runnable == null) {
                        runnable = CanvasTask(captureTarget, holder, dispatcher, 0)
                        captureTarget.startTask = runnable
                    }
                    view.post(runnable)
                } else {
                    val callback = ActionModeCallbackAdapter(holder)
                    // A null result means no action mode was started. The task then returns
                    // without waiting and without running cleanup.
                    val actionMode = view.startActionMode(callback, 1)
                    if (actionMode == null) {
                        return Unit
                    }
                    captureTarget.actionMode = actionMode
                }

                try {
                    // The flag must be set before the wait starts, so that resumption enters the
                    // cleanup branch above. The receive runs with this instance as its completion.
                    // If it suspends, the later resume calls invokeSuspend again. If it completes
                    // at once, execution falls through to the same cleanup below.
                    didCallSuspend = true
                    val value = (suspend { dispatcher.channel.receive() }).startCoroutineUninterceptedOrReturn(this)
                    if (value == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Any exception from the receive still clears the origin and finishes the
                    // action mode before it propagates.
                    origin.clearAll()
                    cleanupView(captureTarget, view)
                    throw e
                }
                origin.clearAll()
                cleanupView(captureTarget, view)
                return Unit
            }

            // Modes 3 and 9 behave the same. The text goes to the callback with this instance as
            // continuation. The callback's return value, either COROUTINE_SUSPENDED or an
            // immediate result, is returned as is. A later resume returns the resumed value as the
            // task's result.
            3 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val callback2 = second as Function2<String?, Continuation<Any?>, Any?>
                val text = first as String
                didCallSuspend = true
                return callback2.invoke(text, this)
            }

            4 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val captureSession = second as CaptureSession
                // The page range and session are wrapped in a loader, which the session's host
                // runs with this instance as the continuation.
                val loader = ValueLoader(first as PageRange, captureSession, 1)
                didCallSuspend = true
                return captureSession.host.runOnHost(loader, this)
            }

            5 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val uriImporter = second as UriImporter
                // The page range is wrapped in a handler, which the importer's host runs on its
                // canvas with this instance as the continuation.
                val handler = DocumentActionHandler(first as PageRange, 4)
                didCallSuspend = true
                return uriImporter.host.runOnCanvas(handler, this)
            }

            6 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                // When the state holds no JSON, the task returns null right away. It does not set
                // the flag and does not suspend. Mode 7 below is identical.
                val json = (second as MutableState<JSONObject?>).value ?: return null
                didCallSuspend = true
                return JsonLoader.load(first as CanvasHost, json, this)
            }

            7 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val json = (second as MutableState<JSONObject?>).value ?: return null
                didCallSuspend = true
                return JsonLoader.load(first as CanvasHost, json, this)
            }

            8 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val host = second as CanvasHost
                val menu = (first as PaletteMenuState).target
                // The request pairs the type "palette_menu" with the menu state's target and is
                // loaded into the host.
                val json = JsonBuilder.build(
                    JsonPair("type", "palette_menu"),
                    JsonPair("target", menu),
                )
                didCallSuspend = true
                return JsonLoader.load(host, json, this)
            }

            9 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val callback = second as Function2<String?, Continuation<Any?>, Any?>
                val text = first as String
                didCallSuspend = true
                return callback.invoke(text, this)
            }

            10 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                // When the controller has no pending menu request, the task returns null without
                // suspending.
                val bubble = (second as BubbleGestureController).menuRequest ?: return null
                didCallSuspend = true
                return JsonLoader.load(first as CanvasHost, bubble, this)
            }

            11 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val host = second as CanvasHost
                // When the state holds null, a default request with type "application_menu" and
                // menu "primary" is loaded instead. Unlike modes 6, 7, 10, 12 and the last branch,
                // this mode never returns null early.
                val menu = (first as MutableState<JSONObject?>).value
                    ?: JsonBuilder.build(
                        JsonPair("type", "application_menu"),
                        JsonPair("menu", "primary"),
                    )
                didCallSuspend = true
                return JsonLoader.load(host, menu, this)
            }

            12 -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                // Same pattern as mode 10: a missing menu request ends the task with null, and a
                // present one is loaded into the host.
                val json = (second as DragController).menuRequest ?: return null
                didCallSuspend = true
                return JsonLoader.load(first as CanvasHost, json, this)
            }

            else -> {
                if (didCallSuspend) {
                    input.throwOnFailure()
                    return input
                }
                input.throwOnFailure()
                val json = (second as CanvasState).menuRequest ?: return null
                didCallSuspend = true
                return JsonLoader.load(first as CanvasHost, json, this)
            }
        }
    }

    // Mirrors the start logic. Off the view's looper, a cached finishTask runnable is posted. On
    // the looper, the current action mode is finished directly. The pending startTask is then
    // removed, so a start that has not run yet cannot show the menu after cleanup.
    private fun cleanupView(captureTarget: CaptureTarget, view: View) {
        if (Looper.myLooper() != view.handler?.looper) {
            var runnable = captureTarget.finishTask
            if (runnable == null) {
                runnable = RunnableTask(captureTarget, 4)
                captureTarget.finishTask = runnable
            }
            view.post(runnable)
        } else {
            captureTarget.actionMode?.finish()
        }

        val canvasTask = captureTarget.startTask
        if (canvasTask != null) {
            view.removeCallbacks(canvasTask)
        }
        // Dropping the reference means a later start sees no existing action mode.
        captureTarget.actionMode = null
    }
}
