// The first commit's MultiStepContinuation variants that nothing builds (all but 2, 3, 4, 10, 11 and 14: copies of Compose internals under their short names, text copy to the clipboard, an editor scroll, a host launch, and the session save attempts 12 and 13, which compile but nothing builds), kept here out of the build (moved unchanged from MultiStepContinuation.kt). What stays unresolved: the short names of 0 (yo.a), 6 (ha1, its q), 7 (qj0 kind 15 over the host; qj0 is HoverExitTask only in DataCacheViewModel, whose one body takes that node) and 8/9 (bi1.a): no file holds their bodies or builds these variants.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.CanvasSessionManager
import java.util.concurrent.CancellationException
import unnamed.AnyPair as Pair
import unnamed.MutableValueState as MutableState
import kotlin.coroutines.Continuation
// The pressed state's interaction (variant 14), as the built MeasureSectionContinuation names it.
// Variant 15 is Compose's TextFieldSelectionManager.copy (the jar's TextFieldSelectionManager$copy$1 and
// copyWithResult): its manager and the handle state it resets.
// Its members as 1.12's jar names them (javap): value (TextFieldValue), the private createTextFieldValue and
// setHandleState, onValueChange, the Clipboard whose suspending setClipEntry takes the text as a ClipEntry.
import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

// CanvasSessionManager's save attempt that variant 12 retries is attempt, in MultiStepContinuation.kt (variant 11 calls it too).

// The bring-into-view requester's bringIntoView (kf, the BringIntoViewRequester holder) in the form variant 16
// calls it: the rect (null, the whole node), the continuation last.
private fun kf.a(rect: androidx.compose.ui.geometry.Rect?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { bringIntoView(rect) }

// The wrapper lines only hold the variants: m's and q's heads as MultiStepContinuation has them.
fun MultiStepContinuation.mUncalled(ov1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> MultiStepContinuation(height, iconView as MutableState?, ov1, 0)
            1 -> MultiStepContinuation(height, iconView as xd0?, ov1, 1)
            5 -> MultiStepContinuation(height, iconView as xd0?, ov1, 5)
            6 -> MultiStepContinuation(height, iconView as ha1?, ov1, 6)
            7 -> MultiStepContinuation(height, iconView as CanvasHost?, ov1, 7)
            8 -> MultiStepContinuation(height, iconView as MutableState?, ov1, 8)
            9 -> MultiStepContinuation(height, iconView as MutableState?, ov1, 9)
            12 -> MultiStepContinuation(height, iconView as CanvasSessionManager?, ov1, 12)
            13 -> MultiStepContinuation(height, iconView as CanvasSessionManager?, ov1, 13)
            15 -> MultiStepContinuation(height, iconView as TextFieldSelectionManager?, ov1, 15)
            else -> MultiStepContinuation(height, iconView as kf?, ov1, 16)
        }
}

fun MultiStepContinuation.qUncalled(o: Any?): Any? {
        val suspended: Any = uw.COROUTINE_SUSPENDED
        val unit: Any = rb2.a
        when (variant.toInt()) {
            0 -> {
                xf1.H(o)
                if (height) {
                    val state = iconView as MutableState
                    yo.a
                    state.setValue(true)
                }
            }
            1 -> {
                xf1.H(o)
                if (height) {
                    xd0.a(iconView as xd0)
                }
            }
            5 -> {
                xf1.H(o)
                if (height) {
                    xd0.a(iconView as xd0)
                }
            }
            6 -> {
                xf1.H(o)
                if (!height) {
                    (iconView as ha1).q(null)
                }
            }
            7 -> {
                val host = iconView as CanvasHost
                xf1.H(o)
                if (height) {
                    zd.O(gy0.M(host), null, qj0(host, null, 15), 3)
                }
            }
            8, 9 -> {
                xf1.H(o)
                if (!height) {
                    val state = iconView as MutableState
                    bi1.a
                    state.setValue(false)
                }
            }
            12 -> {
                val session = iconView as CanvasSessionManager
                var result: Any? = o
                var needsAttempt = true
                // At step 1, o is the attempt's Boolean result and the first call is skipped. At
                // step 2, the 16 ms delay has passed, so attempt runs again.
                when (step.toInt()) {
                    0 -> xf1.H(o)
                    1 -> {
                        xf1.H(o)
                        needsAttempt = false
                    }
                    2 -> xf1.H(o)
                    else -> {
                        fb.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (needsAttempt) {
                    step = 1
                    result = session.attempt(height, true, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Retry every 16 ms until the attempt succeeds
                while (!(result as Boolean)) {
                    // Each failed attempt requests a render on session.host before waiting.
                    CanvasHost.requestRender(session.host)
                    step = 2
                    if (ge.q(16L, this) === suspended) {
                        return suspended
                    }
                    step = 1
                    result = session.attempt(height, true, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
            }
            13 -> {
                if (started) {
                    xf1.H(o)
                    return o
                }
                xf1.H(o)
                val session = iconView as CanvasSessionManager
                val host = session.host
                val action = ActionDispatcher6(7, session, height)
                started = true
                // runOnHost's result is returned as it is, possibly the suspension marker. On
                // resume, o becomes the result.
                return host.runOnHost(action, this)
            }
            15 -> {
                val manager = iconView as TextFieldSelectionManager
                if (started) {
                    xf1.H(o)
                } else {
                    xf1.H(o)
                    var clip: AnnotatedString? = null
                    // clip is derived only when the selection is not collapsed. With height set, the
                    // selection is then collapsed to TextRange(end, end), where end is the selection's
                    // max, and the handle state is set to None.
                    if (!manager.value.selection.collapsed) {
                        clip = manager.value.getSelectedText()
                        if (height) {
                            val end = manager.value.selection.max
                            val collapsed = manager.createTextFieldValue(manager.value.annotatedString, TextRange(end, end))
                            manager.onValueChange.invoke(collapsed)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    // Text reaches the clipboard only when a clip exists and the manager's clipboard
                    // is non-null.
                    if (clip != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val text = clip.toClipEntry()
                            started = true
                            if (callSuspending(this) { (clipboard as Clipboard).setClipEntry(text) } === suspended) {
                                return suspended
                            }
                        }
                    }
                }
            }
            else -> {
                if (started) {
                    xf1.H(o)
                } else {
                    xf1.H(o)
                    // callback.a(null, ...) is invoked once, and only when height is set.
                    if (height) {
                        val callback = iconView as kf
                        started = true
                        if (callback.a(null, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
        }
        return unit
}
