@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import unnamed.MutableValueState as MutableState

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.provider.Settings
import android.view.DragAndDropPermissions

import art.capycanvas.CanvasHost

import java.util.concurrent.CancellationException

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.AnyPair as Pair
import unnamed.PaletteState as PaletteExporter
import unnamed.paletteExportWrite as CopyTask
import unnamed.HostCopy as Strings
import unnamed.SuspendCall as ItemTask
import unnamed.Offset as r61

/**
 * Several suspend blocks share this class; [caseIndex] selects the body that [q] runs.
 */
class SuspendWorker(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : SuspendLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Cases with one suspension point use started to tell the first step from the resumed one.
     * Cases 3, 4 and 13 use stateLabel instead.
     */
    var started: Boolean = false
    /**
     * heldValue, pendingValue, jsonState and uris keep locals alive across a suspension. What each
     * holds depends on the case.
     */
    var heldValue: Any? = null
    var epoch: Long = 0
    var pendingValue: Any? = null
    var stateLabel: Byte = 0
    var jsonState: JSONObject? = null
    var uris: List<*>? = null
    var scale: Float = 0f

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invocation runs on a fresh copy made by m, so started, stateLabel and the parked
        // fields begin at their defaults.
        val result = (this.m(completion as Continuation<Any?>, scope) as SuspendWorker).q(rb2.a)
        return when (this.caseIndex.toInt()) {
            // Cases 5 and 8 never suspend, and their result is replaced by Unit.
            5, 8 -> rb2.a
            else -> result
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun m(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any caseIndex outside 0..15 becomes 16, which q runs in its else branch. A new case
        // needs a branch both here and in q.
        val index: Byte = if (this.caseIndex in 0..15) this.caseIndex else 16
        val worker = SuspendWorker(this.firstArg, this.secondArg,
            this.thirdArg, this.fourthArg,
            this.fifthArg, completion, index)
        when (index.toInt()) {
            // Case 13 receives its collector as the invoke value, and its first step reads it back
            // from pendingValue.
            13 -> worker.pendingValue = value
            // Only case 16 reads the invoke value, as a number. A value that is not a Number
            // throws ClassCastException here.
            16 -> worker.scale = (value as Number).toFloat()
        }
        return worker
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(result: Any?): Any? {
        val suspended = uw.COROUTINE_SUSPENDED
        when (this.caseIndex.toInt()) {
            0 -> {
                val textState = thirdArg as ru0
                if (!started) {
                    xf1.H(result)
                }
                try {
                    if (started) {
                        xf1.H(result)
                    } else {
                        val flow = wc1.K(q7(fifthArg as MutableState, 10))
                        val collector = bl(fourthArg as m52, firstArg as ek0, textState, secondArg as y42, 1)
                        started = true
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // cf.B runs when the flow ends normally or with any throwable. It does not run
                    // when the step suspends.
                    cf.B(textState)
                    throw e
                }
                cf.B(textState)
            }
            1 -> {
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    val requester = fifthArg as kf
                    val value = fourthArg as i52
                    val delegate = (thirdArg as ru0).a
                    val layout = (secondArg as o5).d as v52
                    val mapping = firstArg as xg
                    started = true
                    val end = z52.e(value.b)
                    mapping.a(end)
                    // Bounds come from the character at end; at the end of non-empty text the last
                    // character is used. For empty text, yl1(0, 0, 1, height) is built, with
                    // height being the low 32 bits of l42.a read as an integer.
                    val bounds = if (end < layout.a.a.f.length) {
                        layout.b(end)
                    } else if (end != 0) {
                        layout.b(end - 1)
                    } else {
                        val height = (l42.a(delegate.b, delegate.d, delegate.e) and 0xffffffffL).toInt().toFloat()
                        yl1(0.0f, 0.0f, 1.0f, height)
                    }
                    if (requester.a(bounds, this) === suspended) {
                        return suspended
                    }
                }
            }
            2 -> {
                // Asks the host for the bounds of a dialog once its size has been measured
                val target: MutableState
                val response: Any?
                if (started) {
                    target = heldValue as MutableState
                    xf1.H(result)
                    response = result
                } else {
                    xf1.H(result)
                    // Nothing is requested until a measurement exists. A null value ends the step.
                    val measured = (fifthArg as MutableState).value as JSONArray? ?: return rb2.a
                    val host = thirdArg as CanvasHost
                    val dialog = fourthArg as JSONObject
                    val visible = secondArg as JSONObject
                    target = firstArg as MutableState
                    val request = Jsons.objectOf(
                        Pair("type", "dialog_bounds"),
                        Pair("role", dialog.getString("role")),
                        Pair("visible", visible),
                        Pair("measured", measured)
                    )
                    // target is kept in heldValue so the resumed step can store the reply. A null
                    // reply is stored too.
                    heldValue = target
                    started = true
                    response = HostRequests.send(host, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                target.value = response as JSONObject?
            }
            3 -> {
                // Exports the document; a running save is awaited first and the export repeated after it
                val document = firstArg as JSONObject
                val options = secondArg as JSONObject
                val requestId = fourthArg as Int?
                val files = thirdArg as DocumentFiles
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
                        saving = activeJob != null && activeJob.b() || queue.pending && queue.pendingJob?.b() == true
                        if (saving) {
                            // A missing epoch reads as 0. It is kept in a field so the comparison
                            // after the wait still has it.
                            savedEpoch = (fifthArg as JSONObject).optLong("epoch")
                            epoch = savedEpoch
                            stateLabel = 1
                            // requestId must be non-null whenever a save is running. The request
                            // is answered with false before the wait starts.
                            if (files.respond(requestId!!, false, null, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (!saving) {
                        val extent: Pair
                        val uri: Uri
                        val copied: Any?
                        if (label == 0) {
                            val repeat = options.optJSONObject("repeat")
                            // Without a "repeat" object the export goes to the prompt, and nothing
                            // is awaited.
                            if (repeat == null) {
                                files.exportPrompt.value = document
                                return rb2.a
                            }
                            files.recipe = repeat.getJSONObject("recipe")
                            extent = files.lastExtent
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
                            extent = heldValue as Pair
                            xf1.H(result)
                            copied = result
                        }
                        // A true copy result exports straight to the uri. A false result starts an
                        // ExportJob from the extent's e and f, read as longs.
                        if (copied as Boolean) {
                            files.exportTo(document, uri, extent)
                        } else {
                            files.startExport(ExportJob(document, (extent.first as Number).toLong(), (extent.second as Number).toLong()))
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
                            CanvasHost.showError(host, e.message ?: files.defaultErrorMessage())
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
                            CanvasHost.showError(host, e.message ?: files.defaultErrorMessage())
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
                    files.fail(message ?: files.defaultErrorMessage(), id)
                }
            }
            4 -> {
                // Imports dropped files and releases the drop permissions when that fails
                val droppedUris = fifthArg as List<*>
                val permissions = fourthArg as DragAndDropPermissions?
                val importer = thirdArg as DropImporter
                val label = stateLabel.toInt()
                // Labels are 0 for the first step, 1 after the host picked the target, 2 after the
                // copy of dropped URIs, 3 after the panel closed and 4 after cleanup.
                if (label !in 0..4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    xf1.H(result)
                }
                try {
                    val failure: Exception
                    if (label == 4) {
                        failure = pendingValue as Exception
                        xf1.H(result)
                    } else {
                        val importId = if (label == 0) dm1() else heldValue as dm1
                        failure = try {
                            val imported: List<*>
                            if (label == 3) {
                                imported = uris as List<*>
                                xf1.H(result)
                            } else {
                                val name: String
                                val details: JSONObject
                                val listing: Any?
                                if (label == 2) {
                                    details = jsonState as JSONObject
                                    name = pendingValue as String
                                    xf1.H(result)
                                    listing = result
                                } else {
                                    val picked: Any?
                                    if (label == 0) {
                                        val action = HostAction(secondArg as JSONObject, importer, firstArg as JSONObject, 12)
                                        heldValue = importId
                                        stateLabel = 1
                                        picked = importer.host.runOnCanvas(action, this)
                                        if (picked === suspended) {
                                            return suspended
                                        }
                                    } else {
                                        xf1.H(result)
                                        picked = result
                                    }
                                    val selection = picked as Pair
                                    name = selection.first as String
                                    details = selection.second as JSONObject
                                    // importId.e stays 0 until the host returns details. A failure
                                    // before this point therefore skips the cleanup task.
                                    importId.e = details.getInt("id")
                                    importer.dragActive.value = false
                                    importer.cancelSignal = CancellationSignal()
                                    val copy = IoTask(droppedUris, importer, null, 26)
                                    // These fields must be set before each suspension, because the
                                    // resumed step reads them back by label.
                                    heldValue = importId
                                    pendingValue = name
                                    jsonState = details
                                    stateLabel = 2
                                    listing = zd.h0(ux.f, copy, this)
                                    if (listing === suspended) {
                                        return suspended
                                    }
                                }
                                imported = listing as List<*>
                                val missing = ArrayList<Any?>()
                                // Collects the dropped URIs that the copy did not return. For
                                // example, dropped [a, b, c] and imported [a, c] give missing [b].
                                // Duplicates in the drop are kept.
                                for (uri in droppedUris) {
                                    if (!imported.contains(uri)) {
                                        missing.add(uri)
                                    }
                                }
                                // If any URI is missing, the import is parked as a PendingImport
                                // and the details are shown again. Nothing is opened and the panel
                                // stays open.
                                if (missing.isNotEmpty()) {
                                    val grant = GrantAction(imported, permissions, 29)
                                    val action = HostAction(imported, permissions, importer, 13)
                                    importer.pendingImport = PendingImport(missing, name, grant, action)
                                    DropImporter.showDetails(importer, details, false, null, 8)
                                    CanvasHost.requestRender(importer.host)
                                    importer.busy = false
                                    // These returns skip the busy reset at the end, so busy is
                                    // cleared before each one.
                                    return rb2.a
                                }
                                val close = PanelAction(details, 18)
                                heldValue = importId
                                pendingValue = null
                                jsonState = null
                                uris = imported
                                stateLabel = 3
                                if (importer.host.runOnCanvas(close, this) === suspended) {
                                    return suspended
                                }
                            }
                            DocumentFiles.openUris(importer.host.documentFiles, imported, 0, PermissionAction(permissions, 1), 2)
                            CanvasHost.requestRender(importer.host)
                            importer.busy = false
                            return rb2.a
                        } catch (e: Exception) {
                            e
                        }
                        // Drop permissions are released only on failure. On success they are
                        // handed to PermissionAction.
                        permissions?.release()
                        // Cleanup runs only when an import id was assigned. The failure is parked
                        // in pendingValue and shown once cleanup finishes.
                        if (importId.e != 0) {
                            val cleanup = ImportCleanup(importId, failure, importer, null, 28)
                            heldValue = null
                            pendingValue = failure
                            jsonState = null
                            uris = null
                            stateLabel = 4
                            if (zd.h0(r41.f, cleanup, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    CanvasHost.showError(importer.host, importer.describe(failure))
                } catch (e: Throwable) {
                    importer.busy = false
                    throw e
                }
                importer.busy = false
            }
            5 -> {
                val pendingEdit = fourthArg as MutableState
                val entry = thirdArg as JSONObject
                xf1.H(result)
                val editing = fifthArg as MutableState
                // The field is reset only when not editing and the entry's text differs from
                // pendingEdit. pendingEdit is then cleared.
                if (!(editing.value as Boolean) && (pendingEdit.value as String?) != entry.toString()) {
                    pendingEdit.value = null
                    val edit = entry.getString("edit")
                    val field = firstArg as MutableState
                    val value: i52
                    // With secondArg true, the value is built from "edit" using xd1.g(0,
                    // edit.length). Otherwise it is built from "text" with 0L.
                    if ((secondArg as MutableState).value as Boolean) {
                        value = i52(xd1.g(0, edit.length), 4, edit)
                    } else {
                        value = i52(0L, 6, entry.getString("text"))
                    }
                    field.value = value
                }
            }
            6 -> {
                val palettes = thirdArg as PaletteExporter
                val source = fifthArg as Pair
                val settings = source.first
                if (!started) {
                    xf1.H(result)
                }
                try {
                    if (started) {
                        xf1.H(result)
                    } else {
                        val copy = CopyTask(firstArg as Uri, secondArg as ContentResolver, source, null, 7)
                        started = true
                        if (zd.h0(ux.f, copy, this) === suspended) {
                            return suspended
                        }
                    }
                    // optString yields "" for a missing key and "null" for a JSON null. isNull is
                    // true in both cases, so both give no notice, while an empty string still
                    // shows.
                    var notice: String? = (settings as JSONObject).optString("notice")
                    if (settings.isNull("notice")) {
                        notice = null
                    }
                    palettes.showNotice(if (notice != null) Pair(notice, false) else null)
                } catch (e: Exception) {
                    // Any exception from the copy becomes an error notice. The looked-up string is
                    // used when the exception has no message.
                    val message = e.message
                    val text = message ?: Strings.lookup(fourthArg as CanvasHost, "native_copy", "palettes", "export_failed")
                    palettes.showNotice(Pair(text, true))
                }
            }
            7 -> {
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    val flow = wc1.K(StateSnapshot(thirdArg as j02, fifthArg as MutableState, fourthArg as MutableState, 23))
                    val forwarder = HostForwarder(1, secondArg as CanvasHost, firstArg)
                    started = true
                    if (flow.a(forwarder, this) === suspended) {
                        return suspended
                    }
                }
            }
            8 -> {
                // Reports the measured size once both dimensions are positive
                val viewport = thirdArg as JSONArray
                xf1.H(result)
                val size = fifthArg as MutableState
                // r61.a packs width into the high 32 bits and height into the low 32 bits as float
                // bits. For example, 0x42C8000042480000 holds width 100.0 and height 50.0. If
                // either is zero or negative, nothing is posted.
                if (Float.fromBits(((size.value as r61).a shr 32).toInt()) > 0.0f
                    && Float.fromBits(((size.value as r61).a and 0xffffffffL).toInt()) > 0.0f) {
                    val measured = size.value as r61
                    val key = Pair(measured, viewport.toString())
                    val host = secondArg as CanvasHost
                    val anchor = firstArg as JSONObject
                    val width = Float.fromBits(((size.value as r61).a shr 32).toInt())
                    val height = Float.fromBits(((size.value as r61).a and 0xffffffffL).toInt())
                    val message = Jsons.objectOf(
                        Pair("kind", "measure"),
                        Pair("extent", JSONArray(xd.I(width, height))),
                        Pair("viewport", viewport)
                    )
                    HostEvents.post(host, anchor, message, MeasureCallback(key, fourthArg as MutableState, 15))
                }
            }
            9 -> {
                val busy = firstArg as MutableState
                if (!started) {
                    xf1.H(result)
                }
                try {
                    try {
                        val callback: Function1<Any?, Any?>
                        val loaded: Any?
                        if (started) {
                            callback = heldValue as Function1<Any?, Any?>
                            xf1.H(result)
                            loaded = result
                        } else {
                            // The callback is kept in heldValue so the resumed step can hand it
                            // the loaded item.
                            callback = thirdArg as Function1<Any?, Any?>
                            val context = fourthArg as Context
                            val id = (secondArg as JSONObject).getString("id")
                            heldValue = callback
                            started = true
                            loaded = zd.h0(ux.f, ItemTask(context, id, null, 19), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        callback.invoke(loaded)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        (fifthArg as MutableState).value = e
                    }
                } catch (e: Throwable) {
                    // busy is cleared on success, on a stored error, and on any throwable passing
                    // through.
                    busy.value = false
                    throw e
                }
                busy.value = false
            }
            10 -> return this.loadById(result)
            11 -> return this.incrementCount(result)
            12 -> return this.applyVisibility(result)
            13 -> return this.observeAnimatorScale(result)
            14 -> return this.runCanvasLayout(result)
            15 -> return this.sendToolPanels(result)
            else -> {
                // scale holds the invoke value set in m and is kept in the field across the
                // suspension.
                val value = scale
                if (started) {
                    xf1.H(result)
                } else {
                    xf1.H(result)
                    val panel = thirdArg as ToolPanel
                    val host = fifthArg as CanvasHost
                    val key = fourthArg as String
                    val anchor = secondArg as JSONObject
                    val tool = firstArg as String
                    scale = value
                    started = true
                    if (ToolPanelUpdates.send(panel, host, key, anchor, tool, value, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        return rb2.a
    }

    /**
     * Loads the item named by secondArg's "id" through ItemTask and passes it to the callback.
     * Exceptions are stored in fifthArg, and busy is cleared on every completion.
     */
    private fun loadById(result: Any?): Any? {
        val busy = firstArg as MutableState
        if (!started) {
            xf1.H(result)
        }
        try {
            try {
                val callback: Function1<Any?, Any?>
                val loaded: Any?
                if (started) {
                    callback = heldValue as Function1<Any?, Any?>
                    xf1.H(result)
                    loaded = result
                } else {
                    callback = thirdArg as Function1<Any?, Any?>
                    val context = fourthArg as Context
                    val id = (secondArg as JSONObject).getString("id")
                    heldValue = callback
                    started = true
                    loaded = zd.h0(ux.f, ItemTask(context, id, null, 19), this)
                    if (loaded === uw.COROUTINE_SUSPENDED) {
                        return loaded
                    }
                }
                callback.invoke(loaded)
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

    /**
     * The count rises by one only after ItemTask succeeds. A failure goes to fifthArg and leaves
     * the count unchanged.
     */
    private fun incrementCount(result: Any?): Any? {
        val count = secondArg as gd1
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
                    val id = (fourthArg as JSONObject).getString("id")
                    started = true
                    val done = zd.h0(ux.f, ItemTask(id, context, null, 21), this)
                    if (done === uw.COROUTINE_SUSPENDED) {
                        return done
                    }
                }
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

    private fun applyVisibility(result: Any?): Any? {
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
                    val done = zd.h0(ux.f, VisibilityTask(hidden, id, context, null, 4), this)
                    if (done === uw.COROUTINE_SUSPENDED) {
                        return done
                    }
                }
                // Only a completed VisibilityTask bumps the count.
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

    private fun observeAnimatorScale(result: Any?): Any? {
        val observer = fourthArg as xf2
        val resolver = thirdArg as ContentResolver
        val suspended = uw.COROUTINE_SUSPENDED
        val label = stateLabel.toInt()
        val collector: mc0
        if (label == 0) {
            xf1.H(result)
            collector = pendingValue as mc0
            // The observer is registered only on the first step. It is unregistered when the loop
            // ends or throws.
            resolver.registerContentObserver(fifthArg as Uri, false, observer)
        } else if (label == 1 || label == 2) {
            collector = pendingValue as mc0
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: kg
            var next: Any?
            if (label == 0) {
                iterator = kg(secondArg as lg)
            } else {
                iterator = heldValue as kg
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
                if (collector.j(durationScale, this) === suspended) {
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

    private fun runCanvasLayout(result: Any?): Any? {
        if (started) {
            xf1.H(result)
        } else {
            xf1.H(result)
            val flow = wc1.K(PairSnapshot(thirdArg as j02, fifthArg as MutableState, 1))
            val host = fourthArg as CanvasHost
            val panel = firstArg as ToolPanel
            val forwarder = EventForwarder(host, secondArg, panel, 3)
            started = true
            val collected = flow.a(forwarder, this)
            if (collected === uw.COROUTINE_SUSPENDED) {
                return collected
            }
        }
        return rb2.a
    }

    private fun sendToolPanels(result: Any?): Any? {
        val panels: Iterator<*>
        if (started) {
            val panel = pendingValue as String
            panels = heldValue as Iterator<*>
            xf1.H(result)
            val reply = result as JSONObject?
            if (reply != null) {
                (firstArg as iz1).put(panel, reply)
            }
        } else {
            xf1.H(result)
            // A null thirdArg ends the step before any request is sent.
            if ((thirdArg as JSONObject?) == null) {
                return rb2.a
            }
            val sources = fifthArg as ArrayList<*>
            val entries = ArrayList<Any?>()
            for (source in sources) {
                // All JSONArrays in fifthArg are flattened into one list, in order.
                en.Z(entries, Jsons.asList(source as JSONArray))
            }
            val names = ArrayList<String>(an.X(entries))
            for (entry in entries) {
                names.add(entry.toString())
            }
            // Only these panel kinds are requested from the host
            val selected = ArrayList<String>()
            for (name in names) {
                if (xd.I("tools", "brushes", "brush_sets", "sculpt_sets").contains(name)) {
                    selected.add(name)
                }
            }
            panels = selected.iterator()
        }
        while (panels.hasNext()) {
            val panel = panels.next() as String
            val host = fourthArg as CanvasHost
            val request = Jsons.objectOf(
                Pair("type", "tool_panel"),
                Pair("panel", panel),
                Pair("anchor", secondArg as JSONObject)
            )
            // Iterator and current panel are saved so the resumed step stores the reply and
            // continues with the next panel.
            heldValue = panels
            pendingValue = panel
            started = true
            val reply = HostRequests.send(host, request, this)
            if (reply === uw.COROUTINE_SUSPENDED) {
                return reply
            }
            // A null reply leaves the map unchanged.
            if ((reply as JSONObject?) != null) {
                (firstArg as iz1).put(panel, reply)
            }
        }
        return rb2.a
    }
}
