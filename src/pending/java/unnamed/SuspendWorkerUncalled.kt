// The first commit's SuspendWorker cases that nothing reached builds, kept here out of the build (moved unchanged from SuspendWorker.kt): 0 and 1 (foundation's CoreTextField input-session effect and bringSelectionEndIntoView launch, named; 0's snapshotFlow lambda q7 and collector bl are the library's anonymous classes; 1 is built only by StateChangeHandler, which nothing builds), 13 (an animator-scale observer over a channel), 3 (the document export, which CanvasTaskCoroutine2Uncalled kind 11 builds for the engine's "export" request with the same values, its files the host's ImportController (ImageLoader's kept name): recipe, extent, write, answer to the request, asking for a location and failure are its sessionJson, currentPair, startImport, startSession, setPendingSource(ImageSource) and sendEvent, as that kind's "save" branch uses them; the save queue no file defines; IoTask 7 is the built CanvasJobCoroutine 7, the writability probe), 7 (a glass shape snapshot, ActionTask3 23, forwarded to the host by DispatchingLambda's mode 1, setLayerDimension), 12 (a stored profile's visibility, the built SetItemVisibilityCoroutine's variant 1 under another name: its task is SetItemVisibilityTask) and the else case (a panel expansion step at the invoke value's progress, PanelExpansionCoroutine.expand as SuspendStepHandler calls it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import art.capycanvas.CanvasHost
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import unnamed.AnyPair as Pair
import unnamed.MutableValueState as MutableState
// IoTask(files, uri, null, 7) in case 3 is the built CanvasJobCoroutine 7, the writability probe on (ImportController, Uri) that ExportDocumentAction calls so.
import unnamed.CanvasJobCoroutine as IoTask
// Cases 0 and 1 are foundation's CoreTextField input-session effect and its bringSelectionEndIntoView launch
// (the jar's CoreTextFieldKt$CoreTextField$5$1 and focusModifier lambdas): LegacyTextFieldState is its state,
// then its text input service, IME options and selection manager, the layout result proxy and its result, the
// offset mapping and the geometry Rect.
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.computeSizeForDefaultText
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.text.TextRange as z52
import kotlinx.coroutines.channels.ChannelIterator
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.State

// The wrapper lines only hold the cases: q's head as SuspendWorker has it (arms 12 and 13 moved up before else);
// the private steps are SuspendWorker's members again as extension functions.
fun SuspendWorker.qUncalled(result: Any?): Any? {
        val suspended = uw.COROUTINE_SUSPENDED
        when (this.caseIndex.toInt()) {
            0 -> {
                val textState = thirdArg as LegacyTextFieldState
                if (!started) {
                    xf1.H(result)
                }
                try {
                    if (started) {
                        xf1.H(result)
                    } else {
                        val flow = wc1.K(q7(fifthArg as MutableState, 10))
                        val collector = bl(fourthArg as TextInputService, firstArg as ImeOptions, textState, secondArg as TextFieldSelectionManager, 1)
                        started = true
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // cf.B runs when the flow ends normally or with any throwable. It does not run
                    // when the step suspends.
                    endInputSession(textState)
                    throw e
                }
                endInputSession(textState)
            }
            1 -> {
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    val requester = fifthArg as kf
                    val value = fourthArg as i52
                    val delegate = (thirdArg as LegacyTextFieldState).textDelegate
                    val layout = (secondArg as TextLayoutResultProxy).value as TextLayoutResult
                    val mapping = firstArg as OffsetMapping
                    started = true
                    var end = z52(value.b).max
                    end = mapping.originalToTransformed(end)
                    // Bounds come from the character at end; at the end of non-empty text the last
                    // character is used. For empty text, Rect(0, 0, 1, height) is built, with
                    // height being the low 32 bits of computeSizeForDefaultText read as an integer.
                    val bounds = if (end < layout.layoutInput.text.text.length) {
                        layout.getBoundingBox(end)
                    } else if (end != 0) {
                        layout.getBoundingBox(end - 1)
                    } else {
                        val height = (computeSizeForDefaultText(delegate.style, delegate.density, delegate.fontFamilyResolver).packedValue and 0xffffffffL).toInt().toFloat()
                        Rect(0.0f, 0.0f, 1.0f, height)
                    }
                    if (requester.a(bounds, this) === suspended) {
                        return suspended
                    }
                }
            }
            3 -> {
                // Exports the document; a running save is awaited first and the export repeated after it
                val document = firstArg as JSONObject
                val options = secondArg as JSONObject
                val requestId = fourthArg as Int?
                val files = thirdArg as ImportController
                // Labels are 0 for the first step, 1 after respond, 2 after the save queue went
                // idle and 3 after the copy task. Any other label throws.
                val label = stateLabel.toInt()
                if (label == 0) {
                    xf1.H(result)
                } else if (label !in 1..3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var savedEpoch = epoch
                    // Labels 1 and 2 are only reached on the path where a save was running.
                    var saving = label == 1 || label == 2
                    if (label == 0) {
                        val queue = files.host.saveQueue
                        val activeJob = queue.activeJob
                        saving = activeJob != null && activeJob.isActive || queue.pending && queue.pendingJob?.isActive == true
                        if (saving) {
                            // A missing epoch reads as 0. It is kept in a field so the comparison
                            // after the wait still has it.
                            savedEpoch = (fifthArg as JSONObject).optLong("epoch")
                            epoch = savedEpoch
                            stateLabel = 1
                            // requestId must be non-null whenever a save is running. The request
                            // is answered with false before the wait starts.
                            if (callSuspending(this) { files.startSession(requestId!!, false, null) } === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (!saving) {
                        val extent: kotlin.Pair<Long, Long>
                        val uri: Uri
                        val copied: Any?
                        if (label == 0) {
                            val repeat = options.optJSONObject("repeat")
                            // Without a "repeat" object the export goes to the prompt, and nothing
                            // is awaited.
                            if (repeat == null) {
                                files.host.exportPrompt.value = document
                                return rb2.a
                            }
                            files.sessionJson = repeat.getJSONObject("recipe")
                            extent = files.currentPair as kotlin.Pair<Long, Long>
                            uri = Uri.parse(repeat.getJSONObject("location").getString("uri"))
                            // Extent and uri are parked in fields because the copy task may
                            // suspend.
                            heldValue = extent
                            pendingValue = uri
                            stateLabel = 3
                            copied = zd.h0(ux.f, IoTask(files, uri, null, 7), this)
                            if (copied === suspended) {
                                return suspended
                            }
                        } else {
                            uri = pendingValue as Uri
                            extent = heldValue as kotlin.Pair<Long, Long>
                            xf1.H(result)
                            copied = result
                        }
                        // A true copy result exports straight to the uri. A false result starts an
                        // pending source (a picker for a location) from the extent's e and f, read as longs.
                        if (copied as Boolean) {
                            files.startImport(document, uri, extent)
                        } else {
                            files.setPendingSource(ImageSource(document, (extent.first as Number).toLong(), (extent.second as Number).toLong()))
                        }
                        return rb2.a
                    }
                    // Anything thrown while taking the result of awaitIdle is shown as a message
                    // and ends the export.
                    if (label == 2) {
                        try {
                            xf1.H(result)
                        } catch (e: Exception) {
                            val host = files.host
                            CanvasHost.showError(host, e.message ?: files.getActionFailedMessage())
                            return rb2.a
                        }
                    } else {
                        if (label == 1) {
                            xf1.H(result)
                        }
                        try {
                            val queue = files.host.saveQueue
                            epoch = savedEpoch
                            stateLabel = 2
                            if (queue.awaitIdle(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            val host = files.host
                            CanvasHost.showError(host, e.message ?: files.getActionFailedMessage())
                            return rb2.a
                        }
                    }
                    val snapshot = files.host.snapshot()
                    if (snapshot != null) {
                        val state = snapshot.optJSONObject("state")
                        if (state != null) {
                            val documentFile = state.optJSONObject("document_file")
                            // The export runs again only if document_file's epoch still equals the
                            // captured one, e.g. 42 and 42. A different epoch, or no state or
                            // document_file, skips it. A missing epoch on both sides compares 0 ==
                            // 0 and runs.
                            if (documentFile != null && documentFile.optLong("epoch") == savedEpoch) {
                                files.host.runAction(if (options.optJSONObject("repeat") != null) "export_again"
                                    else "export_document")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Every other exception is reported against requestId, which must then be
                    // non-null.
                    val id = requestId!!
                    val message = e.message
                    files.sendEvent(message ?: files.getActionFailedMessage(), id)
                }
            }
            7 -> {
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    val flow = wc1.K(ActionTask3(thirdArg as State<*>, fifthArg as MutableState, fourthArg as MutableState, 23))
                    // The forwarder is the first commit's DispatchingLambda (its (mode, host, target) collector): mode 1
                    // hands the snapshot's Triple (shape, offset, strength) to the host's setLayerDimension for the owner.
                    val forwarder = DispatchingLambda(1, secondArg as CanvasHost, firstArg)
                    started = true
                    if (flow.a(forwarder, this) === suspended) {
                        return suspended
                    }
                }
            }
            12 -> return this.applyVisibility(result)
            13 -> return this.observeAnimatorScale(result)
            else -> {
                // scale holds the invoke value set in m and is kept in the field across the
                // suspension.
                val value = scale
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    // The panel expansion step that SuspendStepHandler's first-commit text calls with the same values in
                    // the same order (PanelExpansionCoroutine.expand: the panel controller, host, panel, from, closing and
                    // progress, the continuation last): the panel is the PanelDragController it takes.
                    val panel = thirdArg as PanelDragController
                    val host = fifthArg as CanvasHost
                    val key = fourthArg as String
                    val anchor = secondArg as JSONObject
                    val tool = firstArg as String
                    scale = value
                    started = true
                    if (callSuspending(this) { PanelExpansionCoroutine.sendExpansionPayload(panel, host, key, anchor, tool, value) } === suspended) {
                        return suspended
                    }
                }
            }
        }
        return rb2.a
}

    private fun SuspendWorker.applyVisibility(result: Any?): Any? {
        val count = secondArg as gd1
        val json = fourthArg as JSONObject
        val busy = firstArg as MutableState
        if (!started) {
            xf1.H(result)
        }
        try {
            try {
                if (started) {
                    xf1.H(result)
                } else {
                    val context = thirdArg as Context
                    val id = json.getString("id")
                    // A missing "visible" counts as visible, so hidden is false.
                    val hidden = !json.optBoolean("visible", true)
                    started = true
                    val done = zd.h0(ux.f, SetItemVisibilityTask(context, id, hidden, null), this)
                    if (done === uw.COROUTINE_SUSPENDED) {
                        return done
                    }
                }
                // Only a completed SetItemVisibilityTask bumps the count.
                count.h(count.g() + 1)
            } catch (e: Exception) {
                (fifthArg as MutableState).value = e
            }
        } catch (e: Throwable) {
            busy.value = false
            throw e
        }
        busy.value = false
        return rb2.a
    }

    private fun SuspendWorker.observeAnimatorScale(result: Any?): Any? {
        val observer = fourthArg as ContentObserver
        val resolver = thirdArg as ContentResolver
        val suspended = uw.COROUTINE_SUSPENDED
        val label = stateLabel.toInt()
        val collector: FlowCollector<Any?>
        if (label == 0) {
            xf1.H(result)
            collector = pendingValue as FlowCollector<Any?>
            // The observer is registered only on the first step. It is unregistered when the loop
            // ends or throws.
            resolver.registerContentObserver(fifthArg as Uri, false, observer)
        } else if (label == 1 || label == 2) {
            collector = pendingValue as FlowCollector<Any?>
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: ChannelIterator<Any?>
            var next: Any?
            if (label == 0) {
                iterator = (secondArg as Channel<Any?>).iterator()
            } else {
                iterator = heldValue as ChannelIterator<Any?>
                xf1.H(result)
            }
            // Label 1 resumes after hasNext and label 2 after the emit. Collector and iterator are
            // saved before every suspension.
            if (label == 1) {
                next = result
            } else {
                pendingValue = collector
                heldValue = iterator
                stateLabel = 1
                next = iterator.b(this)
                if (next === suspended) {
                    return suspended
                }
            }
            // Every change notification emits the current animator duration scale
            while (next as Boolean) {
                iterator.c()
                val context = firstArg as Context
                // A missing setting reads as 1.0f.
                val durationScale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                pendingValue = collector
                heldValue = iterator
                stateLabel = 2
                if (callSuspending(this) { collector.emit(durationScale) } === suspended) {
                    return suspended
                }
                pendingValue = collector
                heldValue = iterator
                stateLabel = 1
                next = iterator.b(this)
                if (next === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(observer)
            throw e
        }
        resolver.unregisterContentObserver(observer)
        return rb2.a
    }
