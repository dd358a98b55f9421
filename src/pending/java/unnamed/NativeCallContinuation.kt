package unnamed

import android.graphics.Bitmap
import art.capycanvas.CanvasSessionManager
import art.capycanvas.Native
import org.json.JSONObject
import kotlin.Pair

/**
 * caseIndex picks the task, and payload must have the type that case casts to, or run throws
 * ClassCastException. Any index outside 0 to 12 stores a Node.
 */
class NativeCallContinuation(
    private val nativeHandle: Long,
    private val payload: Any?,
    private val caseIndex: Byte,
) : suspend (Any?) -> Any? {
    /** The form the callers build: the completion slot of the compiled lambda before the kind. */
    constructor(nativeHandle: Long, payload: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Byte) :
        this(nativeHandle, payload, caseIndex)

    /** Runs the task as a block, the way withContext and launch call it. */
    override suspend fun invoke(scope: Any?): Any? = run()

    // Each kind runs one task for the captured handle on its own payload type.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = when (caseIndex.toInt()) {
        0 -> pollFrameClock(payload as FrameClock)
        1 -> playbackFrames(payload as PlaybackHost)
        2 -> projectPreview(payload as String)
        3 -> inspectOutput(payload as JSONObject)
        4 -> storeRetire(payload as CanvasSessionManager)
        5 -> prepareRetirement(payload as List<String>)
        6, 7 -> storePrepareRetirement(payload as CanvasSessionManager)
        8 -> waitForUserInput(payload as Playback)
        9 -> waitForFrame(payload as Playback)
        10 -> waitForFrameNoWait(payload as Playback)
        11 -> runAnimationStep(payload as AnimationStep2)
        12 -> delayedSignal(payload as GestureScope)
        else -> setNativeHandle(payload as StateHolder)
    }

    private suspend fun pollFrameClock(frameClock: FrameClock) {
        frameClock.requests.send(nativeHandle)
    }

    private suspend fun playbackFrames(host: PlaybackHost) {
        // Total wait before the click is timeoutMillis. With minTimeMillis 40 and timeoutMillis
        // 300 it waits 40, enables the press, then waits 260.
        val timings = SharedUtils.currentValueOf(host, LocalKeys.viewConfiguration) as TapTimings
        val start = timings.minTimeMillis()
        val end = timings.timeoutMillis()
        ContextUtils.delay(start)
        // With no press state for this handle, no signal is sent, but the click still fires.
        val pressState = host.pressStates.get(nativeHandle) as TimeWarpAdapter?
        if (pressState != null) {
            PressSignals.emit(pressState.kind, 0)
        }
        if (pressState != null) {
            pressState.enabled = true
        }
        ContextUtils.delay(end - start)
        host.onClick.invoke()
    }

    private fun projectPreview(json: String): Bitmap? {
        val pixels = Native.projectPackagePreview(nativeHandle)
        val extent = JSONObject(json).optJSONArray("extent")
        // A missing extent or an empty pixel array yields null. Extent holds width then height,
        // and createBitmap throws if pixels holds fewer than width times height.
        return if (pixels.isNotEmpty() && extent != null) {
            Bitmap.createBitmap(pixels, extent.getInt(0), extent.getInt(1), Bitmap.Config.ARGB_8888)
        } else {
            null
        }
    }

    // The first entry is the JSON report, the rest are binary attachments.
    private fun inspectOutput(json: JSONObject): Pair<JSONObject, List<*>> {
        val values = Native.inspectionOutput(nativeHandle, json.toString())
        return JSONObject(values[0] as String) to values.drop(1).map { SharedUtils.fromBytes(it as ByteArray) }
    }

    private suspend fun storeRetire(session: CanvasSessionManager) {
        Native.sessionStoreRetire((session.storeHandle() as Number).toLong(), nativeHandle)
    }

    private fun prepareRetirement(keys: List<String>) {
        keys.forEach { Native.sessionPrepareRetirement(nativeHandle, it) }
    }

    private suspend fun storePrepareRetirement(session: CanvasSessionManager) {
        Native.sessionStorePrepareRetirement((session.storeHandle() as Number).toLong(), nativeHandle)
    }

    private suspend fun waitForUserInput(playback: Playback) {
        playback.scrollController.scroll(InputPriority.UserInput, ScrollStep(nativeHandle, null, 6))
    }

    private suspend fun waitForFrame(playback: Playback) {
        playback.scrollController.release(nativeHandle, true)
    }

    private suspend fun waitForFrameNoWait(playback: Playback) {
        playback.scrollController.release(nativeHandle, false)
    }

    private suspend fun runAnimationStep(step: AnimationStep2) {
        step.compute(
            input = TargetHandle(nativeHandle),
            source = CanvasComposeUtils.defaultSpec,
        )
    }

    private suspend fun delayedSignal(scope: GestureScope) {
        // Two delays total nativeHandle milliseconds, so the handle is read as a time here: 100
        // gives 92 then 8.
        ContextUtils.delay(nativeHandle - 8L)
        ContextUtils.delay(8L)
        scope.listener?.dispatch(EventWrapper(TimestampEvent(nativeHandle)))
    }

    private fun setNativeHandle(holder: StateHolder) {
        if (holder.value != null) {
            holder.value = null
        }
        holder.value = Node(nativeHandle)
    }
}
