package unnamed

// The app's classes under the names SuspendCall's blocks give them.

/** A native handle held for release (0: none): ColorSource, whose value is the pointer. */
typealias NativeHandle = ColorSource

val ColorSource.pointer: Long get() = value

/** The export preview's inspection of the canvas (clipped channels, swatches): the CaptureController. */
typealias RangeAnalysis = CaptureController

/** Starts the inspection task on the engine thread for the controller's capture (mode 1). */
typealias HandleRequest = TaskMapper

/** Reads an inspection task's report and swatches off the main thread (kind 3). */
typealias AnalysisTask = NativeCallContinuation

/** A swatch of the inspection: the image decoded from its bytes. */
typealias Swatch = android.graphics.Bitmap

/** How many imports are asked for: the value of the panel's int state. */
fun androidx.compose.runtime.MutableState<*>.count(): Int = value as Int

/** The launcher of the open-document request. */
typealias DocumentPicker = ActivityLauncher

/** Sends a context request to the panels: the menu for its target (showContextMenu). */
fun PanelDragController.send(request: org.json.JSONObject) = showContextMenu(request)

/** The mutation that owns a MutationGuard (SuspendCall 4): ActiveMutation. */
typealias MutationOwner = ActiveMutation

/** The owner of the running block's job; the kind of the compiled lambda the block came in is not kept. */
fun MutationOwner(job: kotlinx.coroutines.Job, kind: Int): MutationOwner = ActiveMutation(job)

/** Cancels the mutation a newer one took the guard from (Compose's MutatorMutex does the same). */
class MutationCancelled(message: String, kind: Int) : java.util.concurrent.CancellationException(message)

/** The soft-proof print session (SuspendCall 22, 24, 25; CoroutineTask.java 13, 14 name it PrintSession). */
typealias RenditionSession = PrintSession

/** Records the failure the session shows (setError). */
fun PrintSession.fail(error: Exception) = setError(error)

/** Renders the session's preview again (scheduleRender), after a proof change or a finished render. */
fun PrintSession.refresh() = scheduleRender()

/** The session's running render job (SuspendCall 24 compares it with the job that finished). */
typealias PendingRender = kotlinx.coroutines.Job

var PrintSession.pending: kotlinx.coroutines.Job?
    get() = renderJob
    set(value) { renderJob = value }

/** The session's SDR rendition job (SuspendCall 25). */
var PrintSession.job: kotlinx.coroutines.Job?
    get() = pendingJob
    set(value) { pendingJob = value }
