/*
 * Runs an image import as a suspend task: URIs come from a label, a supplied request, an
 * interactive picker or the clipboard. Each URI is fed through a main-context step into a numeric
 * profile handle, and a native prompt may pause the loop on a deferred that the UI completes. On
 * success the profile is finished, optionally turned into a new image under the canvas lock,
 * committed and rendered. The finally block releases the capture handle, clears the controller's
 * signal and progress, and passes the commit outcome to the request's callbacks.
 */
package unnamed

import android.content.ClipboardManager
import android.net.Uri
import android.os.CancellationSignal
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.util.concurrent.CancellationException
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.NativeDispatchFunction as HostQuery
import unnamed.MutableValue as StateValue
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Fields are untyped and cast where used: host is an optional ImportRequest, receiver the
 * UriImporter, argument an optional label, kind a JSON object, and flag selects clipboard input
 * with skip-on-failure.
 */
class ImportImageTask(val kind: Any?,
                      val host: Any?,
                      val mode: Int,
                      val receiver: Any?,
                      val argument: Any?,
                      val flag: Boolean,
                      val opcode: Byte) {

    // One task class serves three jobs, picked by the opcode.
    suspend operator fun invoke(scope: CoroutineScope) {
        when (opcode.toInt()) {
            1 -> importImages(scope)
        }
    }

    private suspend fun importImages(scope: CoroutineScope) {
        val label = argument as String?
        val request = host as ImportRequest?
        val controller = receiver as UriImporter
        val canvas = controller.host
        // These are Ref holders so the step objects below can share them; committed decides
        // whether the catch blocks report anything and what onResult receives.
        val profile = Ref.LongRef()
        val committed = Ref.BooleanRef()
        var refresh = false
        try {
            controller.captureHandle = Native.captureControl()
            controller.cancelSignal = CancellationSignal()
            // A label on the request wins; otherwise the host is queried for a name.
            val name = request?.label as String? ?: canvas.runOnHost(HostQuery(20.toByte())) as String
            // The returned number is the profile handle that every later step and native call
            // uses.
            profile.value = (canvas.runOnHost(ProfileQuery(5.toByte(), mode, name, label, controller)) as Number).toLong()
            val uris: List<*>? = if (label != null) {
                // A labeled import reads no images and skips the empty-list check, going straight
                // to finishing the profile.
                EmptyItems.list
            } else if (request != null) {
                request.uris as ArrayList<*>
            } else if (!flag) {
                // Wait for the user to pick images.
                val job = Deferreds.create()
                controller.pickJob = job
                // Resetting picking and raising pickingState shows the picker; the UI completes
                // the job with the chosen list, or null.
                controller.picking = false
                controller.pickingState.value = true
                try {
                    job.await() as List<*>?
                } finally {
                    // Cleared in finally so a cancelled wait leaves no stale job for the UI to
                    // complete.
                    controller.pickJob = null
                    controller.pickingState.value = false
                    controller.picking = false
                }
            } else {
                val clip = controller.context.getSystemService(ClipboardManager::class.java)?.primaryClip
                if (clip == null) {
                    // The host returns JSON text, which is decoded to the plain string used as the
                    // error message.
                    val text = canvas.runOnHost(ControllerQuery(controller, 1.toByte())) as String
                    throw MessageException(JSONTokener(text).nextValue() as String, 1.toByte())
                }
                CanvasUtils.urisFromClip(clip, canvas.getConfig().getString("action_failed"))
            }
            // A null list, for example a dismissed picker, counts as a quiet abort rather than an
            // error.
            if (uris == null || controller.isCancelled()) {
                ImportController.abort(controller, mode)
                return
            }
            if (uris.isEmpty() && label == null) {
                throw IllegalStateException(controller.text("Choose at least one image").toString())
            }
            var imported = 0
            var lastError: Exception? = null
            for (item in uris) {
                val uri = item as Uri
                if (controller.isCancelled()) {
                    ImportController.abort(controller, mode)
                    return
                }
                try {
                    Dispatch.prepare()
                    Contexts.runIn(MainContext.instance, ImageStep(uri, profile, controller, null, 29.toByte()))
                } catch (e: Exception) {
                    lastError = e
                    // With the flag set, a failed image is skipped unless the import was cancelled.
                    if (flag && !controller.isCancelled() && e !is CancellationException) {
                        continue
                    }
                    throw e
                }
                imported++
                val prompt = Native.imageImportProfilePrompt(profile.value)
                // The literal text "null" means there is nothing to ask, so the image counts as
                // imported without a prompt.
                if (prompt == "null" || controller.isCancelled()) {
                    continue
                }
                // Ask the user about the profile and wait for the answer.
                val job = Deferreds.create()
                controller.promptJob = job
                controller.promptState.value = JSONObject(prompt)
                val answer = try {
                    job.await() as JSONObject?
                } finally {
                    controller.promptJob = null
                    controller.promptState.value = null
                }
                // A null answer means the prompt was dismissed; checkActive throws if the scope is
                // already cancelled, otherwise the import aborts.
                if (answer == null) {
                    Scopes.checkActive(scope)
                    ImportController.abort(controller, mode)
                    return
                }
                Dispatch.prepare()
                Contexts.runIn(MainContext.instance, ProfileStep(profile, answer, null, 27.toByte()))
            }
            if (controller.isCancelled()) {
                ImportController.abort(controller, mode)
                return
            }
            // With the flag set and three clipboard images that all fail, imported stays 0 and the
            // third failure is rethrown.
            if (label == null && imported == 0) {
                throw lastError ?: MessageException(controller.text("No readable clipboard image"), 1.toByte())
            }
            Dispatch.prepare()
            Contexts.runIn(MainContext.instance, ImportStep(profile, null, 2.toByte()))
            // getJSONObject throws when a key is missing, which lands in the generic catch and is
            // reported as a failure.
            if ((kind as JSONObject)
                            .getJSONObject("kind")
                            .getJSONObject("request")
                            .optString("mode") == "new_image") {
                canvas.imageLock.runLocked(NewImageStep(profile, controller, null, 5.toByte()))
                refresh = true
            }
            // From here on, once committed is set, neither catch block reports a failure.
            canvas.runOnHost(CommitQuery(profile, committed, 2.toByte()))
            CanvasHost.requestRender(canvas)
        } catch (e: CancellationException) {
            // The cancellation is rethrown after cleanup so the coroutine still ends as cancelled.
            if (!committed.value) {
                Contexts.runIn(KeepRunning.instance, CancelStep(mode, controller, null, 4.toByte()))
            }
            throw e
        } catch (e: Exception) {
            if (!committed.value) {
                // A cancelled controller is reported with a null message instead of a description
                // of the exception.
                val message = if (controller.isCancelled()) null else controller.describe(e)
                controller.reportFailure(mode, message)
            }
        } finally {
            val keepRunning = KeepRunning.instance
            Dispatch.prepare()
            // The finishing step runs here on every exit path, including cancellation.
            Contexts.runIn(keepRunning.plus(MainContext.instance), ImportStep(profile, null, 3.toByte()))
            val handle = controller.captureHandle
            // Zero means no handle; resetting to zero afterwards keeps a second cleanup from
            // freeing it twice.
            if (handle != 0L) {
                Native.captureFree(handle)
            }
            controller.captureHandle = 0L
            controller.cancelSignal = null
            try {
                // refresh is only true once the new-image step has succeeded.
                if (refresh) {
                    Contexts.runIn(KeepRunning.instance, ImportStep(controller, null, 1.toByte()))
                }
            } finally {
                controller.setProgress(null)
                // onClose runs before onResult, which receives whether the commit happened.
                if (request != null) {
                    (request.onClose as Action<*>).run()
                    (request.onResult as BoolCallback).accept(committed.value)
                }
            }
        }
    }

}
