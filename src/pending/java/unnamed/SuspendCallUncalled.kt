// The first commit's SuspendCall kinds that nothing builds, kept here out of the build (moved unchanged from SuspendCall.kt): copies of Compose and kotlinx internals (text drag detectors 0-2: foundation's detectDownAndDragGesturesWithObserver, whose kind 2 launches 0, detectPreDragGesturesWithObserver, and 1, detectDragGesturesWithObserver, over a TextDragObserver, both private to the library (0 calls it; 1 is its inlined copy, whose short names are built classes of other forms, and GestureDetection is in no file); shared-flow collect 3, scroll steps 7/17 (ScrollState.scrollTo(0))/else, flow to list 18, stream read 28) and the app kinds 6 (panel submit), 8 (delayed panel) and 14 (a predictive back body), whose host members no first-commit file shows. Kind 12 (the palette panel import: open the document picker while PalettePanelState asks for imports) is built by no file either; its names (ImportQueue, items) came along from SuspendCallNames.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectPreDragGesturesWithObserver
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
// Kind 17 is ScrollState.scrollTo(0) as the jar holds it (scrollBy((0 - value).toFloat())): ScrollPosition is foundation's
// ScrollState, its offset the value state, and Scrolling.scrollBy the gestures' ScrollableState.scrollBy.
import androidx.compose.foundation.ScrollState as ScrollPosition
import androidx.compose.foundation.gestures.scrollBy
// The else kind is foundation's ScrollableNode$drag$2$1: its receiver is the NestedScrollScope (SpringAnimationTask names
// ScrollSession so too), the runner drag's forEachDelta (ScrollRunner below); ScrollStep is the library's delta lambda.
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollSession
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

private typealias ScrollRunner = suspend ((androidx.compose.foundation.gestures.DragEvent.DragDelta) -> Unit) -> Unit

// The wrapper lines only hold the kinds: invoke's head as SuspendCall has it (the kinds after readStream in a
// second head, since else closes the first); readStream is SuspendCall's member again as an extension function.
suspend fun SuspendCall.invokeUncalled(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val pointerScope = second as PointerScope
                val handler = first as TextDragObserver
                // detectPreDragGesturesWithObserver is the library's awaitEachGesture over its own gesture lambda.
                pointerScope.detectPreDragGesturesWithObserver(handler)
                Unit
            }

            1 -> {
                val pointerScope = second as PointerScope
                val handler = first as TextDragObserver
                // The first commit's copy of foundation's private detectDragGesturesWithObserver (detectDragGestures
                // over its four lambdas on the observer); its short names are built classes of other forms, GestureDetection in no file.
                val callback = GestureCallback(handler, 0)
                val action = GestureAction(handler, 0)
                val otherAction = GestureAction(handler, 1)
                val handlerCallback = HandlerCallback(handler, 13)
                val wrappedCallback = CallbackAdapter(callback, 3)
                val wrappedAction = ActionAdapter(action, 23)
                val defaultCallback = DefaultCallback(22)
                pointerScope.awaitEachGesture(
                    GestureDetection(handlerCallback, otherAction, wrappedAction, wrappedCallback, defaultCallback, null, 0),
                )
                Unit
            }

            2 -> {
                val scope = receiver as CoroutineScope
                val pointerScope = second as PointerScope
                val handler = first as TextDragObserver
                // Both detectors run concurrently in the same scope on the same pointer input.
                scope.launch { SuspendCall(handler, pointerScope, 0).invoke(this) }
                scope.launch { SuspendCall(handler, pointerScope, 1).invoke(this) }
            }

            3 -> {
                val flow: Flow<Any?> = second as SharedFlow<Any?>
                val target = first as StateReceiver
                // a shared flow never completes, so this call does not return
                (flow as SharedFlow<Any?>).collect(StateCollector(target, 4))
            }

            7 -> {
                // Kind 7 is the user scroll of the first commit's NonTouchScrollingLogic copy, AsyncRunner (its execute
                // builds SuspendCall(block, this, null, 7)): the target is its scrolling logic, scope.
                val target = (second as AsyncRunner).scope
                target.scroll(MutatePriority.UserInput, first as suspend (Any?) -> Any?)
                Unit
            }

            17 -> {
                // Nothing scrolls when the JSON value is null.
                if ((second as JSONObject?) != null) {
                    val position = first as ScrollPosition
                    // Scrolls by the negated offset to return to 0; an offset of 120 scrolls by
                    // -120.
                    position.scrollBy((0 - position.value).toFloat())
                }
                Unit
            }

            18 -> {
                val items = ArrayList<Any?>()
                val flow = (second as InteractionSource).interactions
                val state = first as MutableState<*>
                flow.collect(ListCollector(items, state, 2))
            }

            28 -> readStream(receiver)
            else -> {
                val session = receiver as ScrollSession
                val runner = second as ScrollRunner
                val target = first as ScrollTarget
                runner(ScrollStep(session, target, 6))
                Unit
            }
        }
}

    private suspend fun SuspendCall.readStream(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val reader = second as StreamReader
        val target = first as StreamTarget
        return reader.readInto(scope, target)
    }

suspend fun SuspendCall.invokeUncalledApp(receiver: Any?): Any? {
        return when (kind.toInt()) {
            6 -> {
                val panel = (second as CanvasHost).panel
                panel.submit(first as String)
                Unit
            }

            8 -> {
                // The panel is read after the 4000 ms wait, so the latest state value is shown.
                delay(4000L)
                val host = second as CanvasHost
                val panel = (first as MutableState<*>).value as HostPanel?
                host.showPanel(panel, false, null)
                Unit
            }

            14 -> {
                val target = first as BackTarget
                val host = second as CanvasHost
                val progress = receiver as Flow<*>
                host.prepareBack()
                // The gesture acts only once the progress flow completes; a cancelled gesture
                // returns without closing anything.
                try {
                    progress.collect()
                } catch (e: CancellationException) {
                    return Unit
                }
                try {
                    // Action 0 is ACTION_DOWN and code 111 is KEYCODE_ESCAPE.
                    val event = KeyEvent(0, 111)
                    // Back is offered in order to the open target, the key interceptor, the panels
                    // and the last key handler; the first to consume it stops the rest.
                    if (target.current() != null) {
                        target.close()
                    } else {
                        val interceptor = host.keyInterceptor
                        if ((interceptor == null || !(interceptor.invoke(event) as Boolean)) && !host.panels.handleBack()) {
                            val handler = zm.l0(host.keyHandlers) as ((KeyEvent) -> Any?)?
                            if (handler == null || !(handler(event) as Boolean)) {
                                // no one consumed the back gesture: send an escape key press and release
                                val modifiers = JsonUtil.objectOf(
                                    "command" to false,
                                    "shift" to false,
                                    "alt" to false,
                                )
                                val press = JsonUtil.objectOf(
                                    "type" to "key",
                                    "key" to "escape",
                                    "pressed" to true,
                                    "repeat" to false,
                                    "editing" to host.editing,
                                    "modifiers" to modifiers,
                                )
                                CanvasHost.runOnCanvas(CanvasQueryTask(host, press, CanvasActionDispatcher(host, 18), 0), host)
                                // The release is built from a copy so the press message already
                                // dispatched is not changed.
                                val release = JsonUtil.copy(press).put("pressed", false)
                                CanvasHost.runOnCanvas(CanvasQueryTask(host, release, null, 0), host)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // a cancelled back gesture does nothing
                }
                Unit
            }

            12 -> {
                if ((second as ImportQueue).items.count() > 0) {
                    (first as DocumentPicker).launch(arrayOf("*/*"))
                }
                Unit
            }
            else -> throw IllegalArgumentException("No block of kind $kind")
        }
}

/** The palette panel's state, whose import counter asks for the document picker (CoroutineTask.java 8). */
typealias ImportQueue = PalettePanelState

val PalettePanelState.items: androidx.compose.runtime.MutableState<*> get() = reorderPreview
