/*
 * Runs one of many coroutine bodies from a single suspend-lambda class, chosen by caseIndex. The
 * bodies cover cursor blinking, press tracking, native colour, project and import calls, write and
 * read checks on URIs, finishing canvas requests, relaying channel events, polling renderer stats
 * and driving a per-frame animation. A caller builds an instance with two arguments and a kind;
 * invoke copies it through create and then runs invokeSuspend. A body that can suspend records
 * where it stopped in state or started, and keeps the locals it still needs in savedValue and
 * savedOther, so that a resume re-enters the same branch and carries on from that point. Bodies
 * that produce no value of their own fall through to the final return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Result.Failure

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import android.system.StructPollfd
import android.view.View

import art.capycanvas.CanvasHost
import art.capycanvas.Native

import java.io.Closeable
import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import unnamed.NativeDispatchFunction as HostQuery
import kotlinx.coroutines.Job as CancellableTask
// Kind 5's engine task is ActionDispatcher7 kind 11 (the payload sent as a new_drawing action).
import unnamed.ActionDispatcher7 as HostAction
import unnamed.IoContext as IoDispatcher
import unnamed.ListStateCollector as MutableFlag
// Kind 20's renderer_stats reply is ActionHandler2 kind 26 (keep the reply's text, show it when it changed).
import unnamed.ActionHandler2 as StatsCallback
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import unnamed.DragEvent as Envelope
import unnamed.DragTrace as CodeCheck
import unnamed.DragStop as StatusEvent
import unnamed.DragFlags as StatusCodes
import unnamed.DragCancel as ClosedEvent
import unnamed.DragNode as ChannelSource
import unnamed.CoroutineScopeFactory as HostScopes
import unnamed.ApiClient as PageNavigator
import unnamed.TaggedEventSource as EventSource
import unnamed.TaggedEventPump as EventPump
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState

/**
 * The meaning of firstArg and secondArg depends on caseIndex, and each branch casts them to the
 * types it expects. A wrong pairing fails with a ClassCastException when the body runs, not when
 * the instance is built. The arity of 2 matches invoke(scope, completion).
 */
@Suppress("UNCHECKED_CAST")
class CanvasJobCoroutine(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point for kinds 0, 17 and 28, which can suspend at more than one place. A fresh copy
     * from create starts at 0.
     */
    @JvmField var state: Byte = 0
    /**
     * Used by kinds with a single suspension point. It is set to true just before that call, so a
     * resume reads the call's outcome instead of starting the work again.
     */
    @JvmField var started: Boolean = false
    /**
     * First holds the receiver passed to create. Kinds 16, 20, 24 and 28 later reuse it to keep a
     * local across a suspension.
     */
    @JvmField var savedValue: Any? = null
    /**
     * A second local kept across a suspension: the latest ref in kind 16, the stats ref in kind
     * 20, the target in kind 24 and the animation ref in kind 28.
     */
    @JvmField var savedOther: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any kind outside 0..28 is stored as 29, so the copy runs the else branch. For example,
        // caseIndex 40 becomes 29.
        val index = if (caseIndex.toInt() in 0..28) caseIndex else 29.toByte()
        val suspendCreate = CanvasJobCoroutine(firstArg, secondArg, completion as Continuation<Any?>, index)
        when (caseIndex.toInt()) {
            // Only these kinds read the receiver, through savedValue. Every other kind drops it.
            1, 7, 10, 16, 20, 24, 26, 28 -> suspendCreate.savedValue = value
        }
        return suspendCreate as Continuation<Unit>
    }

    /**
     * Starts a fresh copy and runs its first step. The kind then decides what the caller sees.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val result = (create(scope, completion as Continuation<*>) as CanvasJobCoroutine)
            .invokeSuspend(Result.success(Unit))
        return when (caseIndex.toInt()) {
            // These bodies never return a value, so Unit is reported.
            2, 3, 8, 12, 13, 14, 15, 19, 21, 27 -> Unit
            // These bodies return a real value or COROUTINE_SUSPENDED, and the result is passed
            // through unchanged.
            1, 4, 5, 6, 7, 9, 10, 11, 16, 17, 18, 20, 22, 23, 24, 25, 26 -> result
            else -> COROUTINE_SUSPENDED
        }
    }

    /**
     * result carries the value or the exception from the call that last suspended. Each getOrThrow
     * rethrows that exception inside the branch that made the call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // Blink loop. State 1 means the body is joining the previous job. State 2 means it is
            // waiting for cancellation with no blinking. State 3 means it is in the delay after
            // offset 1, and state 4 means it is in the delay after offset 0.
            0 -> {
                val animatable = secondArg as ClampedOffset
                val step = state.toInt()
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        // The earlier job is cancelled and joined, so it has ended before this
                        // body writes offsetState.
                        val task = firstArg as CancellableTask?
                        if (task != null) {
                            this.state = 1
                            task.cancel(null)
                            if (task.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    2, 3, 4 -> {
                    }
                    else -> {
                        // Any state above 4 means the body was resumed without being started.
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every exit, including cancellation, goes through the catch. The catch sets the
                // offset back to 0 and then rethrows.
                try {
                    when (step) {
                        2 -> {
                            result.getOrThrow()
                            // awaitCancellation never completes normally, so a normal resume in
                            // state 2 has no value to continue with and is turned into an
                            // exception.
                            throw NothingValueException()
                        }
                        3 -> result.getOrThrow()
                        else -> {
                            // A resume in state 4 comes after the zero phase, so it shows 1 again
                            // and skips the no-blink check.
                            if (step == 4) {
                                result.getOrThrow()
                            }
                            (animatable.offsetState as MutableFloatState).setFloatValue(1.0f)
                            // Without blinking the value stays at 1 until cancelled
                            if (step != 4 && !animatable.blinking) {
                                this.state = 2
                                DelayUtils.awaitCancellation(this)
                                return suspended
                            }
                            this.state = 3
                            if (DelayUtils.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Trace of one cycle: offset 1 for 500 ms (state 3), then 0 for 500 ms (state
                    // 4). This gives a 1000 ms period until the job is cancelled.
                    while (true) {
                        (animatable.offsetState as MutableFloatState).setFloatValue(0.0f)
                        this.state = 4
                        if (DelayUtils.delay(500L, this) === suspended) {
                            return suspended
                        }
                        (animatable.offsetState as MutableFloatState).setFloatValue(1.0f)
                        this.state = 3
                        if (DelayUtils.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (throwable: Throwable) {
                    (animatable.offsetState as MutableFloatState).setFloatValue(0.0f)
                    throw throwable
                }
            }
            // Sets pressed to true, runs the block from secondArg with the saved receiver, and
            // sets pressed to false when the block returns or throws.
            1 -> {
                val pressed = (firstArg as PressHandler).pressed
                // started means the block suspended earlier. A failure that it reports here must
                // still clear pressed.
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (throwable: Throwable) {
                        pressed.setValue(false)
                        throw throwable
                    }
                } else {
                    result.getOrThrow()
                    // This is the receiver that create stored for kind 1.
                    val scope = savedValue
                    pressed.setValue(true)
                    try {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        started = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        pressed.setValue(false)
                        throw throwable
                    }
                }
                pressed.setValue(false)
                return Unit
            }
            // Reads the LongRef value at run time, not when the job was built.
            2 -> {
                result.getOrThrow()
                Native.colorCopyPrepare(
                    (firstArg as Ref.LongRef).value,
                    (secondArg as CaptureSession).pendingId
                )
            }
            3 -> {
                result.getOrThrow()
                // A missing choice is sent as the text "null".
                Native.sourceWork(
                    (firstArg as CaptureSession).pendingId,
                    (secondArg as DraftState).choice ?: "null"
                )
            }
            4 -> {
                result.getOrThrow()
                val draft = secondArg as DraftState
                // The native reply is parsed as JSON. A reply that is not JSON throws
                // JSONException out of the coroutine.
                return JSONObject(
                    Native.colorWork(
                        (firstArg as CaptureSession).pendingId,
                        draft.choice ?: "null",
                        draft.copy
                    )
                )
            }
            // Sends the JSON to the host as action kind 11. An Exception from the send is shown as
            // an error, and a render is requested whether or not the send failed.
            5 -> {
                val controller = firstArg as ImportController
                if (!started) {
                    // On the first entry, a failed result propagates. On a resume, getOrThrow sits
                    // inside the try, so the failure from runOnHost is reported through showError
                    // instead.
                    result.getOrThrow()
                }
                try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        val host = controller.host
                        val action = HostAction(secondArg as JSONObject, 11.toByte())
                        started = true
                        if (host.runOnHost(action, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (exception: Exception) {
                    CanvasHost.showError(
                        controller.host,
                        exception.message ?: controller.getActionFailedMessage()
                    )
                }
                CanvasHost.requestRender(controller.host)
            }
            6 -> {
                val json = secondArg as JSONObject
                val controller = firstArg as ImportController
                val opened: Any?
                if (started) {
                    opened = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    started = true
                    // open returns a Boolean, or COROUTINE_SUSPENDED if it suspends. started lets
                    // the resume take the Boolean from result.
                    opened = controller.fileStorage.open(json, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                // When storage did not open the payload, the same JSON is handed to the URI
                // importer.
                if (!(opened as Boolean)) {
                    UriImporter.handleImport(controller.uriImporter, json, true, null, 12)
                }
            }
            // Probes write access by opening the URI in "rw" mode and closing it straight away.
            // The result is true only when a descriptor came back and no throwable was raised.
            7 -> {
                result.getOrThrow()
                val controller2 = firstArg as ImportController
                val uri = secondArg as Uri
                val writable: Any = try {
                    val closeable: Closeable? = controller2.context.contentResolver.openFileDescriptor(uri, "rw")
                    if (closeable != null) {
                        closeable.close()
                        true
                    } else {
                        false
                    }
                } catch (throwable: Throwable) {
                    Failure(throwable)
                }
                if (writable is Failure) {
                    // Any throwable from opening or closing yields false instead of propagating.
                    return false
                }
                return writable
            }
            8 -> {
                result.getOrThrow()
                val controller3 = firstArg as Ref.LongRef
                Native.projectAssumeProfile(
                    controller3.value,
                    (secondArg as JSONObject).toString()
                )
                // The profile is applied before projectWork runs.
                Native.projectWork(
                    controller3.value,
                    -1,
                    ""
                )
            }
            9 -> {
                result.getOrThrow()
                // For example, "export" creates a capy-save-…png file, and any other mode creates
                // a .capy file.
                return (firstArg as ImportController).host.storage().createFile(
                    "capy-save-",
                    if (secondArg as String == "export") ".png" else ".capy"
                )
            }
            // Returns the native fingerprint of the URI's contents. It returns null when the
            // resolver gives no descriptor or when opening throws.
            10 -> {
                result.getOrThrow()
                val controller4 = firstArg as ImportController
                val uri2 = secondArg as Uri
                val fingerprint: Any? = try {
                    val descriptor = controller4.context.contentResolver.openFileDescriptor(uri2, "r")
                    if (descriptor != null) {
                        // After detachFd, this descriptor no longer closes the raw fd, so the
                        // native side owns it.
                        Native.sessionFingerprint(descriptor.detachFd())
                    } else {
                        null
                    }
                } catch (throwable: Throwable) {
                    Failure(throwable)
                }
                if (fingerprint is Failure) {
                    return null
                }
                return fingerprint
            }
            // Kind 11 is built by no file: CanvasJobCoroutineUncalled.kt holds it.
            12 -> {
                // Links a new-drawing action to a stored session result: the id of resultJson is
                // sent only after a new_drawing action has been seen and a later action arrives.
                result.getOrThrow()
                val controller5 = firstArg as ImportController
                val isNewDrawing = (secondArg as JSONObject).optJSONObject("new_drawing") != null
                val sessionPayload = controller5.resultJson
                if (sessionPayload != null) {
                    when {
                        // Trace: a stored result with id 7 and an action carrying new_drawing only
                        // sets the flag.
                        isNewDrawing -> controller5.newDrawingPending = true
                        // The next action without new_drawing clears both fields and sends event
                        // 7. With no stored result, nothing changes.
                        controller5.newDrawingPending -> {
                            controller5.resultJson = null
                            controller5.newDrawingPending = false
                            controller5.sendEvent(null, sessionPayload.getInt("id"))
                        }
                    }
                }
            }
            // Finishes a canvas request and then steps the navigator in the direction given by
            // kind.forward. firstArg may be null, in which case nothing happens.
            13 -> {
                result.getOrThrow()
                val completionPayload = firstArg as JSONObject?
                completionPayload?.let {
                    val host2 = secondArg as CanvasHost
                    val id = it.getInt("id")
                    CanvasHost.sendCanvasCommand(
                        host2,
                        JsonBuilder.build(
                            JsonPair("type", "complete_request"),
                            JsonPair("id", id)
                        ),
                        false,
                        null,
                        6
                    )
                    val navigator = host2.navigator
                    val forward = it.getJSONObject("kind").getBoolean("forward")
                    // The step is launched only when the navigator is idle. A busy navigator drops
                    // it, though the request is still marked complete.
                    if (!navigator.isBusy()) {
                        CoroutineBuilders.launch(
                            HostScopes.scopeOf(navigator.host as CanvasHost),
                            null,
                            MultiStepContinuation(forward, navigator, null, 4.toByte()),
                            3
                        )
                    }
                }
            }
            // Marks the request complete and then opens the page given by kind.id, passing
            // kind.close as its close flag.
            14 -> {
                result.getOrThrow()
                val completionPayload2 = firstArg as JSONObject?
                completionPayload2?.let {
                    val id2 = it.getInt("id")
                    CanvasHost.sendCanvasCommand(
                        secondArg as CanvasHost,
                        JsonBuilder.build(
                            JsonPair("type", "complete_request"),
                            JsonPair("id", id2)
                        ),
                        false,
                        null,
                        6
                    )
                    val uploadOptions3 = it.getJSONObject("kind")
                    (secondArg as CanvasHost).navigator.openPage(
                        uploadOptions3.getLong("id"),
                        uploadOptions3.getBoolean("close")
                    )
                }
            }
            15 -> {
                result.getOrThrow()
                val session = firstArg as JSONObject?
                session?.let {
                    (secondArg as CanvasHost).navigator.finish(true)
                    val id3 = it.getInt("id")
                    CanvasHost.sendCanvasCommand(
                        secondArg as CanvasHost,
                        JsonBuilder.build(
                            JsonPair("type", "complete_request"),
                            JsonPair("id", id3)
                        ),
                        false,
                        null,
                        6
                    )
                }
            }
            // Relays channel envelopes until a status matching 1 or a closed event arrives.
            // Statuses matching 0 are offered to the producer, and all other envelopes are only
            // stored in latest.
            16 -> {
                val latest = firstArg as Ref.ObjectRef<Any?>
                val producer: AnimatableRef
                if (started) {
                    // savedOther holds latest itself. Writing to pendingRef therefore updates
                    // latest.element before the loop tests it again.
                    val pendingRef = savedOther as Ref.ObjectRef<Any?>
                    producer = savedValue as AnimatableRef
                    result.getOrThrow()
                    val received = result.getOrThrow() as Envelope?
                    if (received != null) {
                        // Every received envelope is checked against code 11 before it replaces
                        // latest.element.
                        CodeCheck.verify(received.code, 11)
                    }
                    pendingRef.element = received
                } else {
                    result.getOrThrow()
                    producer = savedValue as AnimatableRef
                }
                while (true) {
                    val current = latest.element
                    var isStatus = current is StatusEvent
                    // Terminal check: a status matching 1, or a closed event, ends the relay
                    // before any offer.
                    if ((isStatus && StatusCodes.matches((current as StatusEvent).status, 1)) || current is ClosedEvent) {
                        return Unit
                    }
                    if (isStatus) {
                        // Only a status matching 0 is forwarded, so one that matches neither code
                        // is skipped.
                        isStatus = StatusCodes.matches((current as StatusEvent).status, 0)
                    }
                    val event = if (isStatus) current as StatusEvent else null
                    if (event != null) {
                        producer.offer(event)
                    }
                    val queue = (secondArg as ChannelSource).pending
                    val received: Envelope?
                    if (queue != null) {
                        // The producer and latest are saved before receive, because the locals are
                        // lost if it suspends.
                        savedValue = producer
                        savedOther = latest
                        started = true
                        val next = queue.receive(this)
                        if (next === suspended) {
                            return suspended
                        }
                        received = next as Envelope?
                        if (received != null) {
                            CodeCheck.verify(received.code, 11)
                        }
                    } else {
                        // With no pending queue, latest becomes null and the next pass finds no
                        // event to act on.
                        received = null
                    }
                    latest.element = received
                }
            }
            // Polls whether the animatable has finished. While it has not, the body requests a
            // render and waits 16 ms, so frames are requested about once every 16 ms until it
            // reports true.
            17 -> {
                var finished: Any?
                when (state.toInt()) {
                    1 -> finished = result.getOrThrow()
                    // State 2 means the 16 ms delay has ended, so the body asks awaitFinished
                    // again, just as on the first run.
                    0, 2 -> {
                        result.getOrThrow()
                        this.state = 1
                        finished = (firstArg as AnimatableRef).awaitFinished(this)
                        if (finished === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // awaitFinished must yield a Boolean here. Any other value fails the cast.
                while (!(finished as Boolean)) {
                    CanvasHost.requestRender((secondArg as PageNavigator).host as CanvasHost)
                    this.state = 2
                    if (DelayUtils.delay(16L, this) === suspended) {
                        return suspended
                    }
                    this.state = 1
                    finished = (firstArg as AnimatableRef).awaitFinished(this)
                    if (finished === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the JSON to the navigator once. A resume after handle suspended only checks
            // for failure.
            18 -> {
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val pending = firstArg as PageNavigator
                started = true
                if (pending.handle(secondArg as JSONObject, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            19 -> {
                result.getOrThrow()
                // The Disposable is released only when firstArg is a non-null string.
                if (firstArg as String? != null) {
                    Disposable.dispose(secondArg as Disposable)
                }
            }
            // While the scope stays active, a renderer_stats request goes out every 200 ms. Each
            // reply is handled by a kind 26 callback.
            20 -> {
                val scope = savedValue as CoroutineScope
                val statsRef: Ref.ObjectRef<Any?>
                if (started) {
                    statsRef = savedOther as Ref.ObjectRef<Any?>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A single ref is created on the first entry and reused by every request in
                    // this loop. It is kept in savedOther across each delay.
                    statsRef = ValueRef()
                }
                // Cancelling the scope stops the loop at the next check, or earlier through the
                // cancellable delay.
                while (ScopeUtils.isActive(scope)) {
                    val host = firstArg as CanvasHost
                    val request = JsonBuilder.build(JsonPair("type", "renderer_stats"))
                    val target = secondArg as MutableState<Any?>
                    host.requestWithReply(request, StatsCallback(statsRef, target, 26.toByte()))
                    savedValue = scope
                    savedOther = statsRef
                    started = true
                    if (DelayUtils.delay(200L, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                result.getOrThrow()
                // Any value other than "0" triggers the haptic feedback.
                if (firstArg as String != "0") {
                    (secondArg as View).performHapticFeedback(4)
                }
            }
            // Collects the shared flow into a fresh list through a mode-0 collector that writes to
            // the MutableState.
            22 -> {
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val readiness = ArrayList<Any?>()
                val flow = (firstArg as SharedFlowHolder).sharedFlow
                val collector = MutableFlag(readiness, secondArg as MutableState<Any?>, 0.toByte())
                started = true
                // The return value of collect is not checked, and the body reports suspended.
                // started makes the later resume finish with Unit.
                SharedEventFlow.collect(flow, collector, this)
                return suspended
            }
            // Builds a bitmap from native JSON. "size" holds width then height, and "argb" holds
            // one colour per pixel in row order.
            23 -> {
                result.getOrThrow()
                val uiTheme = JSONObject(
                    Native.colorUi(
                        firstArg as String,
                        (secondArg as CanvasHost).colorContext()
                    )
                )
                val dimensions = uiTheme.getJSONArray("size")
                val pixels = uiTheme.getJSONArray("argb")
                // createBitmap needs width and height above zero and at least width times height
                // colours.
                return BitmapResult(
                    Bitmap.createBitmap(
                        IntArray(pixels.length()) { pixels.getLong(it).toInt() },
                        dimensions.getInt(0),
                        dimensions.getInt(1),
                        Bitmap.Config.ARGB_8888
                    )
                )
            }
            // Loads the named bitmap with kind 23 on the default dispatcher and writes it into the
            // target. A null name clears the target without loading anything.
            24 -> {
                val target: DelegatingState
                val loaded: Any?
                if (started) {
                    target = savedOther as DelegatingState
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = savedValue as DelegatingState
                    val name = firstArg as String?
                    if (name == null) {
                        target.setValue(null)
                        return Unit
                    }
                    val job = CanvasJobCoroutine(name, secondArg as CanvasHost, null, 23.toByte())
                    // The target moves to savedOther before the suspension, and savedValue is
                    // emptied.
                    savedValue = null
                    savedOther = target
                    started = true
                    loaded = CoroutineBuilders.withContext(AppDispatchers.DEFAULT, job, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target.setValue(loaded)
                return Unit
            }
            // The same as kind 22, but the collector runs in mode 1 and fills a separate list.
            25 -> {
                if (started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val readySessions = ArrayList<Any?>()
                val flow = (firstArg as SharedFlowHolder).sharedFlow
                val collector = MutableFlag(readySessions, secondArg as MutableState<Any?>, 1.toByte())
                started = true
                SharedEventFlow.collect(flow, collector, this)
                return suspended
            }
            // Keeps only the dropped URIs whose first bytes the native importer identifies as a
            // master source, and returns them in their original order.
            26 -> {
                val scope = savedValue as CoroutineScope
                result.getOrThrow()
                val uriImporter = secondArg as UriImporter
                val accepted = ArrayList<Any?>()
                for (item in firstArg as List<*>) {
                    val uri = item as Uri
                    val buffer = ByteArray(4)
                    val descriptor = uriImporter.context.contentResolver.openFileDescriptor(
                        uri,
                        "r",
                        uriImporter.cancellationSignal
                    ) ?: throw ImportException(uriImporter.message("Dropped file cannot be read"), false)
                    var bytesRead = 0
                    // Reads the first 4 bytes, polling so cancellation is noticed while waiting
                    ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { input ->
                        val pollEntry = StructPollfd()
                        pollEntry.fd = descriptor.fileDescriptor
                        pollEntry.events = OsConstants.POLLIN.toShort()
                        while (bytesRead < 4) {
                            // Scope cancellation and the importer's own cancel flag are both
                            // checked before each poll, at most 100 ms apart.
                            DelayUtils.ensureActive(scope.coroutineContext)
                            if (uriImporter.isCancelled()) {
                                throw IllegalStateException(uriImporter.message("Drop cancelled").toString())
                            }
                            // poll returns 0 on a timeout, so read is called only when data is
                            // ready and never blocks.
                            if (Os.poll(arrayOf(pollEntry), 100) != 0) {
                                val count = input.read(buffer, bytesRead, 4 - bytesRead)
                                // End of file stops early. A 2-byte file, for example, passes only
                                // those 2 bytes to the native check.
                                if (count < 0) break
                                bytesRead += count
                            }
                        }
                    }
                    // The native check returns a JSON string, so the comparison includes the quote
                    // marks.
                    if (Native.importSource(buffer.copyOf(bytesRead)) == "\"Master\"") {
                        accepted.add(item)
                    }
                }
                return accepted
            }
            27 -> {
                result.getOrThrow()
                // Applies the JSON profile to the image import that the LongRef points to.
                Native.imageImportAssumeProfile(
                    (firstArg as Ref.LongRef).value,
                    (secondArg as JSONObject).toString()
                )
            }
            // Frame loop. Each frame runs a kind 6 state lambda with the frame rate, the gesture
            // holder, the animation ref and the scope. Whenever the animation value is 0, frames
            // pause until the snapshot flow yields a matching value.
            28 -> {
                val scope: CoroutineScope
                val animation: Ref.FloatRef
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        scope = savedValue as CoroutineScope
                        // The animation starts at 1, so the first pass runs a frame before any
                        // pause.
                        animation = Ref.FloatRef()
                        animation.value = 1.0f
                    }
                    1 -> {
                        animation = savedOther as Ref.FloatRef
                        scope = savedValue as CoroutineScope
                        result.getOrThrow()
                        // State 1 resumes after a frame. If that frame set the value to 0, the
                        // body waits before running the next frame.
                        if (animation.value == 0.0f) {
                            val flow = SnapshotFlows.snapshotFlow(DispatchCallable(scope, 19.toByte()))
                            val predicate = BitmapFrameTask(2, null, 3.toByte())
                            savedValue = scope
                            savedOther = animation
                            this.state = 2
                            if (DelayUtils.first(flow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        animation = savedOther as Ref.FloatRef
                        scope = savedValue as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val frameRate = firstArg as MutableState<Any?>
                    val readyCanvas = secondArg as GestureStateHolder
                    val result0 = CanvasStateLambda(frameRate, readyCanvas, animation, scope, 6.toByte())
                    // The locals and state 1 are saved before the frame request, because the
                    // locals do not survive a suspension.
                    savedValue = scope
                    savedOther = animation
                    this.state = 1
                    // A context that carries FramePolicy.Key leaves the loop before any frame is
                    // requested.
                    if (context[FramePolicy.Key] != null) {
                        break
                    }
                    if (FrameClocks.of(context).withFrameNanos(result0, this) === suspended) {
                        return suspended
                    }
                    if (animation.value == 0.0f) {
                        val flow = SnapshotFlows.snapshotFlow(DispatchCallable(scope, 19.toByte()))
                        val predicate = BitmapFrameTask(2, null, 3.toByte())
                        savedValue = scope
                        savedOther = animation
                        // State 2 resumes after the wait, and the loop then requests the next
                        // frame.
                        this.state = 2
                        if (DelayUtils.first(flow, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                ExceptionThrower.unreachable()
                return null
            }
            else -> {
                // Catch-all kind: it moves events from the source to the sink. A normal return
                // from the pump is treated as an error through nothingReturned.
                if (started) {
                    result.getOrThrow()
                    ExceptionThrower.nothingReturned()
                    return null
                }
                result.getOrThrow()
                val source = firstArg as EventSource
                val sink = secondArg as EventSink
                started = true
                // The pump's return value is not checked, and the body always reports suspended.
                EventPump.pump(source, sink, this)
                return suspended
            }
        }
        // Reached by the kinds that return no value, once their work, including any resumed call,
        // has finished.
        return Unit
    }
}
