/*
 * Runs several suspend blocks for a canvas host from one coroutine class, with caseIndex choosing
 * the body. invoke and create build a fresh worker through m, copying the five arguments, and q
 * then runs the chosen body; invokeSuspend re-enters q with the resumed value. Each suspending
 * body records its progress in started or stateLabel. Before every suspension it parks the locals
 * it still needs in heldValue, pendingValue, jsonState or uris, so a resume skips the steps
 * already done. Bodies send JSON requests to the host and write the results into snapshot states
 * or maps passed in as arguments.
 */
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
import unnamed.SwitchLambda as HostAction
import unnamed.SwitchAction as GrantAction
import unnamed.ActionDispatcher7 as PanelAction
import unnamed.ActionDispatch as MeasureCallback
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

/** The map the tool panels' replies go to (case 15), by panel name. */
private typealias iz1 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>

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
    // Set just before a one-step body first suspends; on the next q call it means the resumed
    // value is the awaited result, not a fresh start.
    var started: Boolean = false
    // Holds the local a body needs after resuming: the target state in case 2, the import id in
    // case 4, the callback in cases 9 and 10, or the panel iterator in case 15.
    var heldValue: Any? = null
    var epoch: Long = 0
    // Parked value across a suspension: the import name or the caught failure in case 4, and the
    // current panel name in case 15; m also fills it for index 13.
    var pendingValue: Any? = null
    // Progress marker read only by case 4, from 0 on first entry to 4 after cleanup.
    var stateLabel: Byte = 0
    // Import details kept by case 4 while it waits at label 2.
    var jsonState: JSONObject? = null
    // Imported URI list kept by case 4 while it waits at label 3.
    var uris: List<*>? = null
    // Set from the incoming value only when m maps the index to 16.
    var scale: Float = 0f

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Builds a fresh worker bound to completion, with scope as its value, and starts it by
        // calling q with rb2.a; the receiver only supplies the five arguments.
        val result = (this.m(completion as Continuation<Any?>, scope) as SuspendWorker).q(rb2.a)
        return when (this.caseIndex.toInt()) {
            // Cases 5 and 8 never suspend, and their result is replaced by Unit.
            5, 8 -> rb2.a
            else -> result
        }
    }

    // Uses the same construction as invoke, so a worker started by the coroutine framework also
    // gets a fresh copy.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    // Copies the five arguments into a new worker tied to completion, so the started flag and
    // parked values of one run cannot leak into another run.
    fun m(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any caseIndex outside 0..15, including a negative byte, maps to 16; for example 20
        // becomes 16. q has no branch for 16, so such a worker just returns rb2.a.
        val index: Byte = if (this.caseIndex in 0..15) this.caseIndex else 16
        val worker = SuspendWorker(this.firstArg, this.secondArg,
            this.thirdArg, this.fourthArg,
            this.fifthArg, completion, index)
        when (index.toInt()) {
            // Only index 13 keeps the value, in pendingValue, and index 16 converts it to a Float;
            // every other index drops it.
            13 -> worker.pendingValue = value
            16 -> worker.scale = (value as Number).toFloat()
        }
        return worker
    }

    // On resumption this passes the outcome of the last suspension to q, which reads started or
    // stateLabel to continue where it stopped.
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    // Each branch both starts its body and resumes it, and tells the two apart by started or
    // stateLabel.
    fun q(result: Any?): Any? {
        // Every suspending call's return is compared with this marker by identity; a match means q
        // must return it at once and wait to be resumed.
        val suspended = uw.COROUTINE_SUSPENDED
        when (this.caseIndex.toInt()) {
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
                    // Without a measured array there is nothing to report, so the body ends before
                    // any request is made.
                    val measured = (fifthArg as MutableState).value as JSONArray? ?: return rb2.a
                    val host = thirdArg as CanvasHost
                    val dialog = fourthArg as JSONObject
                    val visible = secondArg as JSONObject
                    target = firstArg as MutableState
                    // getString throws JSONException when the dialog has no role, which ends the
                    // block before anything is sent.
                    val request = Jsons.objectOf(
                        Pair("type", "dialog_bounds"),
                        Pair("role", dialog.getString("role")),
                        Pair("visible", visible),
                        Pair("measured", measured)
                    )
                    // The target is saved and started is set before sending, because a suspension
                    // returns from q and would lose the locals.
                    heldValue = target
                    started = true
                    response = HostRequests.send(host, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null reply is written too, which clears any earlier bounds.
                target.value = response as JSONObject?
            }
            4 -> {
                // Imports dropped files and releases the drop permissions when that fails
                val droppedUris = fifthArg as List<*>
                val permissions = fourthArg as DragAndDropPermissions?
                val importer = thirdArg as DropImporter
                // Labels mean: 0 first entry, 1 after the canvas action that yields a name and
                // details, 2 after the task that returns the imported list, 3 after the close
                // action, and 4 after cleanup.
                val label = stateLabel.toInt()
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
                        // The id lives in a Ref so it survives suspensions through heldValue and
                        // stays visible to the failure path; it starts at 0, which means there is
                        // nothing to clean up.
                        val importId = if (label == 0) Ref.IntRef() else heldValue as Ref.IntRef
                        // Any Exception from labels 0 to 3 becomes failure; every successful path
                        // returns from inside this try.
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
                                    // The id is recorded as soon as the details arrive, so a later
                                    // failure in the task or the close step still triggers cleanup
                                    // for it.
                                    importId.e = details.getInt("id")
                                    importer.dragActive.value = false
                                    importer.cancelSignal = CancellationSignal()
                                    val copy = IoTask(droppedUris, importer, null, 26)
                                    // name and details are parked so that label 2 can rebuild them
                                    // after the task resumes.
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
                                // Membership is checked with contains: dropped [a, b, c] with
                                // imported [a, c] gives missing [b], and a URI dropped twice is
                                // listed twice if it is absent.
                                val missing = ArrayList<Any?>()
                                for (uri in droppedUris) {
                                    if (!imported.contains(uri)) {
                                        missing.add(uri)
                                    }
                                }
                                // If anything is missing, the body stops here. It stores a
                                // PendingImport with the missing URIs and two follow-up actions,
                                // reopens the details, redraws and clears busy, skipping both the
                                // close step and the open step.
                                if (missing.isNotEmpty()) {
                                    val grant = GrantAction(imported, permissions, 29)
                                    val action = HostAction(imported, permissions, importer, 13)
                                    importer.pendingImport = PendingImport(missing, name, grant, action)
                                    DropImporter.showDetails(importer, details, false, null, 8)
                                    CanvasHost.requestRender(importer.host)
                                    importer.busy = false
                                    return rb2.a
                                }
                                // Before suspending, the parked name and details are cleared and
                                // only the imported list is kept, because label 3 needs nothing
                                // else.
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
                            // Reached both when label 3 resumes and when the close call returns
                            // without suspending; the permissions go to PermissionAction for this
                            // step.
                            DocumentFiles.openUris(importer.host.documentFiles, imported, 0, PermissionAction(permissions, 1), 2)
                            CanvasHost.requestRender(importer.host)
                            importer.busy = false
                            return rb2.a
                        } catch (e: Exception) {
                            e
                        }
                        // Permissions are released here only on the failure path.
                        permissions?.release()
                        // Cleanup runs only when an id was recorded; a failure before the details
                        // arrive leaves the id at 0 and goes straight to the error.
                        if (importId.e != 0) {
                            val cleanup = ImportCleanup(importId, failure, importer, null, 28)
                            // The failure is parked in pendingValue so label 4 can still report it
                            // after resuming.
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
                    // The message shown comes from importer.describe applied to the caught
                    // exception.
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
                // The body skips when editing is on or when pendingEdit already equals
                // entry.toString(); otherwise pendingEdit is cleared first.
                if (!(editing.value as Boolean) && (pendingEdit.value as String?) != entry.toString()) {
                    pendingEdit.value = null
                    // edit is read in both branches, so the entry must hold an edit key or
                    // getString throws JSONException.
                    val edit = entry.getString("edit")
                    val field = firstArg as MutableState
                    val value: i52
                    // The flag in secondArg chooses between the edit string, built with xd1.g(0,
                    // edit.length), and the entry's text, built with 0L.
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
                // started separates the first entry from the resume after the copy task.
                if (!started) {
                    xf1.H(result)
                }
                try {
                    if (started) {
                        xf1.H(result)
                    } else {
                        // The copy task receives the whole source pair; settings is its first
                        // element.
                        val copy = CopyTask(firstArg as Uri, secondArg as ContentResolver, source, null, 7)
                        started = true
                        if (zd.h0(ux.f, copy, this) === suspended) {
                            return suspended
                        }
                    }
                    // optString gives an empty string for a missing key, but isNull is true for a
                    // missing key or a JSON null. So {notice: "Saved"} shows Saved, while {} or
                    // {notice: null} passes null to showNotice.
                    var notice: String? = (settings as JSONObject).optString("notice")
                    if (settings.isNull("notice")) {
                        notice = null
                    }
                    palettes.showNotice(if (notice != null) Pair(notice, false) else null)
                } catch (e: Exception) {
                    // On failure the exception message is used, or the looked-up export_failed
                    // text when there is none; the pair is flagged true, whereas a notice after
                    // success is flagged false.
                    val message = e.message
                    val text = message ?: Strings.lookup(fourthArg as CanvasHost, "native_copy", "palettes", "export_failed")
                    palettes.showNotice(Pair(text, true))
                }
            }
            9 -> {
                // Runs the same steps as loadById: load by the entry's id, hand the result to the
                // callback, and clear busy however the body ends.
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
                    // The outer catch exists only to clear busy before rethrowing.
                    busy.value = false
                    throw e
                }
                busy.value = false
            }
            8 -> {
                // Reports the measured size once both dimensions are positive
                val viewport = thirdArg as JSONArray
                xf1.H(result)
                val size = fifthArg as MutableState
                // The size packs width into the high 32 bits and height into the low 32 bits as
                // float bits. Width 100f with height 50f passes, while 0f or NaN in either half
                // fails and nothing is posted.
                if (Float.fromBits(((size.value as r61).a shr 32).toInt()) > 0.0f
                    && Float.fromBits(((size.value as r61).a and 0xffffffffL).toInt()) > 0.0f) {
                    val measured = size.value as r61
                    // key pairs the measured size with the viewport's text and goes to the
                    // callback together with the state in fourthArg.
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
            // Cases 10, 11, 14 and 15 return directly, because their helpers return either the
            // suspension marker or rb2.a themselves.
            10 -> return this.loadById(result)
            11 -> return this.incrementCount(result)
            14 -> return this.runCanvasLayout(result)
            15 -> return this.sendToolPanels(result)
        }
        // Cases with no branch here, and the inline cases once they finish, end with rb2.a.
        return rb2.a
    }

    // On first entry this reads the id from secondArg, parks the callback and starts the load; on
    // resume the resumed value is the loaded item. The callback runs only after a load that did
    // not throw.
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
            } catch (e: CancellationException) {
                throw e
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

    // Has the same shape as loadById, but the task takes id and context in the other order.
    // Nothing is parked, because no local is needed after resuming.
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
                // Only a task that finishes without an exception reaches this update; the value
                // passed to count.h is count.g() plus one.
                count.h(count.g() + 1)
            } catch (e: CancellationException) {
                throw e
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

    // Passes a PairSnapshot of the states in thirdArg and fifthArg to wc1.K, then calls a on the
    // result with an EventForwarder for the host, the panel and secondArg. The body ends only when
    // that call returns, so a resume has nothing left to do.
    private fun runCanvasLayout(result: Any?): Any? {
        if (started) {
            xf1.H(result)
        } else {
            xf1.H(result)
            val flow = wc1.K(PairSnapshot(thirdArg as State<*>, fifthArg as MutableState, 1))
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

    // Requests each selected panel from the host one at a time and stores every non-null reply in
    // the map in firstArg, keyed by panel name.
    private fun sendToolPanels(result: Any?): Any? {
        val panels: Iterator<*>
        // On resume, the panel name and the iterator were parked before the send; the reply
        // belongs to that panel, and the loop then goes on with the next name.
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
            // A null thirdArg ends the block without any request.
            if ((thirdArg as JSONObject?) == null) {
                return rb2.a
            }
            val sources = fifthArg as ArrayList<*>
            val entries = ArrayList<Any?>()
            for (source in sources) {
                // Every source array is flattened into one list, and each entry is then turned
                // into its string form.
                en.Z(entries, Jsons.asList(source as JSONArray))
            }
            val names = ArrayList<String>(an.X(entries))
            for (entry in entries) {
                names.add(entry.toString())
            }
            // Only these panel kinds are requested from the host
            val selected = ArrayList<String>()
            for (name in names) {
                // Source order and duplicates are kept: sources [[tools, layers], [brushes]] give
                // [tools, brushes], and a name listed twice is requested twice, with the later
                // reply replacing the earlier one.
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
            // The iterator and the current panel are parked before each send, so a resume
            // continues from the next name instead of starting over.
            heldValue = panels
            pendingValue = panel
            started = true
            val reply = HostRequests.send(host, request, this)
            if (reply === uw.COROUTINE_SUSPENDED) {
                return reply
            }
            // A null reply leaves any earlier entry for that panel in place.
            if ((reply as JSONObject?) != null) {
                (firstArg as iz1).put(panel, reply)
            }
        }
        return rb2.a
    }
}
