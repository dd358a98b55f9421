@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import unnamed.LongHolder as PageRange
import androidx.compose.runtime.MutableState

import android.os.Looper
import android.view.View
import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.jvm.functions.Function2

/**
 * One coroutine body shared by fourteen tasks, chosen by mode 0..13. The two captured arguments
 * are held untyped and cast per mode; any mode above 12 runs the ColorState branch.
 */
internal class SuspendTask2(
    private val first: Any,
    private val second: Any,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(1, completion), Transformer<Continuation<Any?>, Any?> {
    // Set once the task has suspended; the next call to invokeSuspend resumes it.
    private var didCallSuspend = false

    /**
     * Each start builds a fresh instance bound to the given continuation, so didCallSuspend is
     * never shared between runs.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? {
        return when (mode.toInt()) {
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

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        when (mode.toInt()) {
            // Modes 3 to 13 share a two-step shape. The first call sets the flag and returns
            // whatever the callee returns, either a value or COROUTINE_SUSPENDED. The resumed call
            // returns its input as the result.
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
                // With no JSON the task ends with null and loads nothing; the flag stays unset.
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
                // When no menu is given, the primary application menu is loaded instead.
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

}
