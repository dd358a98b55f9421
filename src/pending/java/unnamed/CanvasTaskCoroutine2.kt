package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import art.capycanvas.CanvasHost
import art.capycanvas.ColorFeatureFailure
import java.io.InputStream
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Each private method is a resumable step machine: invoked or state records that a suspension
 * already happened, so a later call takes the resume branch and reads task as the awaited result.
 */
class CanvasTaskCoroutine2 : TypedLayoutNode, BinaryFunction {
    var state: Byte = 0
    var cachedValue: Any? = null
    var collector: Any? = null
    var iterator: Any? = null
    var exportFile: LongHolder? = null
    var selectionA: LongHolder? = null
    var clip: AnimatableRef? = null
    var clipTask: AnimatableRef? = null
    var argument: Any? = null
    var invoked: Boolean = false
    val caseIndex: Byte
    val host: Any?
    val extra: Any?
    val holder: Any?
    val target: Any?

    private fun applyHighlight(task: Any?): Any? {
        val colorTask = this.holder as AnimatableRef
        val pixelsTask = this.extra as AnimatableRef
        val clipTask = this.target as LongHolder
        val session = this.host as EditorSession
        val ui = session.registry
        val invoked = this.invoked

        val result: TextRange2?
        if (invoked) {
            if (!invoked) {
                ExceptionThrower.illegal("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            xf1.H(task)
            result = task as TextRange2?
        } else {
            xf1.H(task)
            val colorSession = session.highlighter
            if (colorSession == null) {
                result = null
            } else {
                val color = pixelsTask.value as CharSequence
                val startPacked = (colorTask.value as TextRange2).packedValue
                // Set before launching, so a resume after suspension treats task as the highlight
                // result.
                this.invoked = true

                // Nothing is highlighted for empty text or a zero start range.
                val highlighted = if (color.length != 0 && !TextRange2.isZero(startPacked)) {
                    val highlight = HighlightTask(colorSession, color, startPacked, null, 3.toByte())
                    zd.h0(colorSession.context as lw, SuspendCall(highlight, colorSession, null, 16.toByte()), this)
                } else {
                    null
                }
                if (highlighted === uw.COROUTINE_SUSPENDED) return highlighted
                result = highlighted as TextRange2?
            }
        }

        if (result != null) {
            val endPacked = result.packedValue
            // The selection changes only when the highlight moved the range away from its start.
            if (!TextRange2.equalsPacked(endPacked, colorTask.value)) {
                // The block must still hold the very same text object that was highlighted, or the
                // offsets could point into other text.
                val current = ui.selectables.l(clipTask.value) as NameValue?
                if (current != null && current.text() === pixelsTask.value) {
                    val layout = current.layoutProvider.a() as LayoutState?
                    if (layout != null) {
                        // The packed range keeps one offset in the high and one in the low 32 bits.
                        val headCol = (endPacked shr 32).toInt()
                        val anchorCol = (endPacked and 0xFFFFFFFFL).toInt()
                        val blockId = clipTask.value
                        // For example, endPacked (5 shl 32) or 9 gives head offset 5 and anchor
                        // offset 9.
                        val selection = Selection2(
                            tt1(TextLayout.getCharacterWidth(layout, headCol), headCol, clipTask.value),
                            tt1(TextLayout.getCharacterWidth(layout, anchorCol), anchorCol, blockId),
                            false
                        )
                        val selections = p01(2.toByte())
                        selections.w(blockId, selection)
                        ui.subselections.setValue(selections)
                        session.onSelectionChange.g(selection)
                        // The applied selection replaces any pending one.
                        session.pendingSelection = null
                    }
                }
            }
        }
        return rb2.a
    }

    private fun reportCancelled(task: Any?): Any? {
        val invoked = this.invoked
        if (!invoked) {
            xf1.H(task)
        }
        try {
            if (!invoked) {
                val ctx = this.extra as Context
                val uri = this.holder as Uri
                val name = this.target as String
                val importTask = KeymapImportTask(ctx, name, uri, null, 17.toByte())
                this.invoked = true
                val imported = zd.h0(ux.f, importTask, this)
                if (imported === uw.COROUTINE_SUSPENDED) return imported
            } else {
                xf1.H(task)
            }
        } catch (e: Exception) {
            // Any Exception from the import, including one on resume, is reported to the host as
            // cancel_keymap_import.
            val host2 = this.host as CanvasHost
            host2.postMessage(gf.Q(ba1("type", "cancel_keymap_import")))
        }
        return rb2.a
    }

    private fun readProfileJson(task: Any?): Any? {
        val host = this.host as Context
        val invoked = this.invoked
        var result = task
        val stream: InputStream?
        if (invoked) {
            if (!invoked) {
                ExceptionThrower.illegal("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The stream was kept in argument across the suspension, so it can be closed after
            // parsing.
            stream = this.argument as InputStream
        } else {
            xf1.H(task)
            stream = host.contentResolver.openInputStream(this.extra as Uri)
        }

        if (stream != null) {
            val resultJson: JSONObject?
            try {
                if (invoked) {
                    xf1.H(task)
                } else {
                    val json = this.target as JSONObject
                    // One byte past the limit tells an oversized profile apart.
                    val capacity = json.getInt("read_bytes") + 1
                    val data = ByteArray(capacity)
                    var readCount = 0
                    while (readCount < capacity) {
                        val bytes = stream.read(data, readCount, capacity - readCount)
                        if (bytes < 0) break
                        readCount += bytes
                    }
                    // For example, read_bytes 4096 gives a 4097-byte buffer. A 4096-byte profile
                    // leaves readCount at 4096, while anything longer fills the buffer and fails
                    // here.
                    if (readCount == capacity) throw ColorFeatureFailure("ProfileReadLimit")
                    this.argument = stream
                    this.invoked = true
                    // Only the bytes actually read are passed on, not the whole buffer.
                    val parsed = zd.h0(ux.f, SuspendCall(data.copyOf(readCount), host, null, 20.toByte()), this)
                    if (parsed === uw.COROUTINE_SUSPENDED) return parsed
                    result = parsed
                }
                resultJson = result as JSONObject?
            } catch (e: Throwable) {
                // The stream goes to ey0.S on both the failing and the normal path.
                ey0.S(stream, e)
                throw e
            }
            ey0.S(stream, null)
            if (resultJson != null) return resultJson
        }

        // Reached when the stream could not be opened or parsing gave null JSON.
        val host2 = this.holder as CanvasHost
        val txt = host2.strings().getString("action_failed")
        ExceptionThrower.throwIllegalState(txt)
        return null
    }

    private fun loadKeymapList(task: Any?): Any? {
        val outError = this.target as j11
        val outLoadings = this.extra as j11
        val invoked = this.invoked
        var result = task
        if (invoked) {
            if (!invoked) {
                ExceptionThrower.illegal("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            xf1.H(task)
            // Set once, on the first call only. The resume call must not set it again.
            LoadingGuard.setBooleanState(outLoadings, true)
        }
        // The loading flag stays set while the task is suspended.
        try {
            try {
                val outList: j11
                if (invoked) {
                    outList = this.argument as j11
                    xf1.H(task)
                } else {
                    outList = this.holder as j11
                    val ctx = this.host as Context
                    // The output is kept in argument because the resume call reads it from there.
                    this.argument = outList
                    this.invoked = true
                    val list = zd.h0(ux.f, KeymapListTask(ctx, null, 23.toByte()), this)
                    if (list === uw.COROUTINE_SUSPENDED) return list
                    result = list
                }
                outList.setValue(result as List<*>?)
                outError.setValue(null)
            } catch (e: Exception) {
                // An ordinary Exception becomes the error value and is not rethrown, so the list
                // keeps its previous value.
                outError.setValue(e)
            }
        } catch (e: Throwable) {
            // Any other Throwable still clears the loading flag before it propagates.
            LoadingGuard.setBooleanState(outLoadings, false)
            throw e
        }
        LoadingGuard.setBooleanState(outLoadings, false)
        return rb2.a
    }

    private fun saveKeymap(task: Any?): Any? {
        val sm = this.extra as CanvasStateHolder
        val thr = uw.COROUTINE_SUSPENDED
        var result = task
        // [state] holds the step to resume from.
        val state = this.state
        if (state.toInt() == 0) {
            xf1.H(task)
        } else if (state.toInt() !in 1..3) {
            ExceptionThrower.illegal("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            try {
                if (state.toInt() == 0) {
                    val host2 = this.host as CanvasHost
                    val transform = TransformDispatcher(5.toByte())
                    // The state is advanced before each suspending call, so the resume continues
                    // with the next step.
                    this.state = 1
                    result = host2.exportBytes(transform, this)
                    if (result === thr) return thr
                } else {
                    xf1.H(task)
                }

                // The step checks use <=, so a run falls through to the later steps after resuming
                // at an earlier one.
                if (state.toInt() <= 1) {
                    val jsonBytes = result as ByteArray?
                    val formatterData = sm.strings()
                    val header = formatterData.getString("header")
                    val job = CanvasTaskCoroutine2(
                        this.holder as ContentResolver,
                        this.target as Uri,
                        jsonBytes,
                        header,
                        null,
                        27.toByte()
                    )
                    this.state = 2
                    if (zd.h0(ux.f, job, this) === thr) return thr
                }

                if (state.toInt() <= 2) {
                    this.state = 3
                    if (sm.notifyStatus("saved", this) === thr) return thr
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is never reported as a save error.
                throw e
            } catch (e: Exception) {
                sm.reportError(e)
            }
        } catch (e: Throwable) {
            // Busy is cleared on every exit except a suspension.
            sm.setBusy(false)
            throw e
        }
        sm.setBusy(false)
        return rb2.a
    }
}
