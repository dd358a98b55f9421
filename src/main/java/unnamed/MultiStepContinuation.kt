/*
 * Runs one of several short coroutine bodies, chosen by variant, each driven by the height flag
 * and the object held in iconView. Variant 2 scrolls a scroll state once and variant 3 creates a
 * package temp file. Variant 4 sends an adjacent request through a client and passes the parsed id
 * to K. Variant 10 sets a state to true, 11 saves a checkpoint and reports any failure, and 14
 * clears a held press. invoke builds a copy through m and runs q, and started and step record
 * where a suspended body resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import unnamed.MutableValueState as MutableState

import art.capycanvas.CanvasHost
import art.capycanvas.CanvasSessionManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.AnyPair as Pair
// The drawing list's client, which takes the adjacent-drawing op (variant 4).
import unnamed.ApiClient as u40
// The package save's controller (variant 3 makes the package's temporary file from its host's storage).
import unnamed.ImportController as u20
import unnamed.AnimationDriver as ts1
import unnamed.ScrollableStateCalls as aa1
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
// The press a pointer handler's state holds (NativeCallContinuation 13 puts it there; variant 14 clears it).

// CanvasSessionManager's save (saveCheckpoint(cleanExit, force), true when every drawing was checkpointed) and its
// failure report (reportError) in the form the save attempts 11 and 12 call them: the continuation last, the result
// or COROUTINE_SUSPENDED.
internal fun CanvasSessionManager.attempt(cleanExit: Boolean, force: Boolean, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { saveCheckpoint(cleanExit, force) }

/**
 * rethrow is handed to reportError as given; the one call here, in variant 11, passes false.
 */
private fun CanvasSessionManager.reportFailure(error: Exception, rethrow: Boolean, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { reportError(error, rethrow) }

/**
 * height works as a per-variant switch rather than a size. It enables the scroll in 2, picks the
 * .png suffix in 3, sets forward in 4, enables the set in 10 and is passed as force in 11. Variant
 * 14 ignores it.
 */
class MultiStepContinuation(
    @JvmField val height: Boolean,
    @JvmField val iconView: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Set just before the first suspending call in variants 2 and 4, so that a resume skips past
     * that call.
     */
    @JvmField var started = false
    /**
     * Variant 11's label: 0 on the first run, 1 after the save attempt, 2 after the failure
     * report.
     */
    @JvmField var step: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit: Any = rb2.a
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        val result = (m(completion, scope) as MultiStepContinuation).q(unit)
        // Of the variants m can build, 10 and 14 return rb2.a here. Variants 2, 3, 4 and 11 return
        // what q gives, such as variant 3's file or COROUTINE_SUSPENDED.
        return when (variant.toInt()) {
            0, 1, 5, 6, 7, 8, 9, 10, 14 -> unit
            else -> result
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Only variants 2, 3, 4, 10, 11 and 14 can be copied. Any other throws
     * IllegalArgumentException, so create and invoke fail for them.
     */
    fun m(ov1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            2 -> MultiStepContinuation(height, iconView as ts1?, ov1, 2)
            3 -> MultiStepContinuation(height, iconView as u20?, ov1, 3)
            4 -> MultiStepContinuation(height, iconView as u40?, ov1, 4)
            10 -> MultiStepContinuation(height, iconView as MutableState?, ov1, 10)
            11 -> MultiStepContinuation(height, iconView as CanvasSessionManager?, ov1, 11)
            14 -> MultiStepContinuation(height, iconView as MutableState?, ov1, 14)
            else -> throw IllegalArgumentException("No body of variant $variant")
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(o: Any?): Any? {
        val suspended: Any = uw.COROUTINE_SUSPENDED
        val unit: Any = rb2.a
        when (variant.toInt()) {
            2 -> {
                if (started) {
                    xf1.H(o)
                } else {
                    xf1.H(o)
                    if (height) {
                        val scrollState = iconView as ts1
                        started = true
                        // Scrolls by the negative of scrollState.a.g(): a value of 240 gives a
                        // delta of -240. With height false, nothing scrolls.
                        if (aa1.x(scrollState, 0 - scrollState.a.g(), this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            3 -> {
                xf1.H(o)
                // The file is q's result, and invoke passes it on to its caller.
                return (iconView as u20).host.storage().createTempFile("capy-package-", if (height) ".png" else ".capy")
            }
            4 -> {
                val controller = iconView as u40
                var response: Any? = o
                if (started) {
                    xf1.H(o)
                } else {
                    xf1.H(o)
                    // The request map is {op: adjacent, forward: height}. B's answer is read as a
                    // String, taken directly from the call or, after a suspension, from o.
                    val entries = arrayOfNulls<Pair>(2)
                    entries[0] = Pair("op", "adjacent")
                    entries[1] = Pair("forward", height)
                    val request = gf.Q(*entries)
                    started = true
                    response = controller.B(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val id = f12.g0(response as String)
                // When f12.g0 gives null, K is not called.
                if (id != null) {
                    controller.K(id, false)
                }
            }
            10 -> {
                xf1.H(o)
                if (height) {
                    (iconView as MutableState).setValue(true)
                }
            }
            11 -> {
                val session = iconView as CanvasSessionManager
                var failure: Exception? = null
                when (step.toInt()) {
                    0 -> {
                        xf1.H(o)
                        try {
                            // step is set before the call so that a resume lands in branch 1. The
                            // Boolean that saveCheckpoint returns is not looked at.
                            step = 1
                            if (session.attempt(false, height, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            xf1.H(o)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> xf1.H(o)
                    else -> {
                        fb.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = failure
                if (error != null) {
                    // Step 2 makes the report's resume end the body.
                    step = 2
                    if (session.reportFailure(error, false, this) === suspended) {
                        return suspended
                    }
                }
            }
            14 -> {
                val state = iconView as MutableState
                xf1.H(o)
                // Only a held press is cleared; a state that is already null is left alone.
                if ((state.getValue() as PressInteraction.Press?) != null) {
                    state.setValue(null)
                }
            }
        }
        return unit
    }
}
