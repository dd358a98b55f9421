/*
 * Runs one of several suspendable bodies, chosen by caseIndex, that all share one class.
 * Constructors store captured values in the slots first through fifth. create and invoke both go
 * through n, which copies those slots into a new task bound to the given completion, and q then
 * runs the selected body. Each live body is a small state machine: before its one suspending call
 * it saves the locals it still needs into the slots and sets resumeLabel to 1, and on resume it
 * reads them back from the same slots. The live bodies bring a text selection end into view (4),
 * evaluate a script and open the returned link (5), write an export and show a notice (7), read
 * and parse a size-limited stream (11), load an image once (14), and publish loaded JSON when the
 * locale tag and view key are unchanged (the default branch).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package unnamed

import art.capycanvas.CanvasHost

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri

import art.capycanvas.ColorFeatureFailure

import java.io.InputStream
import java.util.Arrays

import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Pair
import unnamed.CanvasActionCoroutine as IoJob
import unnamed.CoroutineTask as ProfileParseJob
// Case 4 is CoreTextField's bring-selection-end-into-view launch: c11 is the text field's state.
import androidx.compose.foundation.text.LegacyTextFieldState as c11
// Case 4's default-text size reads the text delegate's font family resolver.
import androidx.compose.ui.text.font.FontFamily.Resolver as wj0
// Case 4 is bringSelectionEndIntoView (the jar's focusModifier lambda holds requester, value, state, layout result
// proxy, offset mapping in that order); its default-text size takes the delegate's style and density (public, so these
// imports win over unnamed's names).
import androidx.compose.foundation.relocation.BringIntoViewRequester as gh
import androidx.compose.foundation.text.TextLayoutResultProxy as ri2
import androidx.compose.ui.text.input.OffsetMapping as zi
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density as a30
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body that runs
 * and [resumeLabel] is the position inside that body's state machine.
 */
class CoroutineTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0, so the first q call takes each body's setup branch. Every live body sets it to
     * 1 just before its single suspending call, and a resume with any other value is rejected with
     * an IllegalStateException.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Set once per constructor and copied unchanged by n, so a task created from another always
     * runs the same body. The typed constructors fix it at 16, 10 and 8, and the generic ones take
     * it as their last argument.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Besides holding a captured value, bodies reuse this slot to keep locals across a suspension:
     * case 11 keeps the open stream here, case 14 the image state, and the default branch the
     * locale tag.
     */
    @JvmField
    var first: Any? = null

    /**
     * Also reused across a suspension: case 5 keeps the activity here, and the default branch
     * keeps the view key revision.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the field state in case 4, the request JSON in case 5 (null ends the body at once),
     * the host in cases 7 and 14 and in the default branch, and the Uri to open in case 11.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the layout proxy in case 4, the host in cases 5 and 11, the content resolver in case
     * 7, the image path in case 14, and a state whose value is the loader in the default branch.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Only constructors assign it, so unlike first through fourth it never carries saved locals; n
     * passes it on to the new task as the captured value.
     */
    @JvmField
    val fifth: Any?

    constructor(source: State<Any?>, dragState: MutableState<Any?>, host: CanvasHost, payload: Any?, controller: PanelDragController, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 16 keeps the payload in first, so n's case 16 passes first back as the payload
        // argument and ignores its own value parameter.
        caseIndex = 16
        second = source
        third = dragState
        fourth = host
        first = payload
        fifth = controller
    }

    /**
     * Case 10 captures only the read block; n puts the per-invocation value into fourth
     * afterwards.
     */
    constructor(readBlock: Function0<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 10
        fifth = readBlock
    }

    /**
     * Case 8 likewise keeps the payload in first and the host in fifth, matching the casts in n's
     * case 8.
     */
    constructor(source: State<Any?>, primary: MutableState<Any?>, secondary: MutableState<Any?>, host: CanvasHost, payload: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 8
        second = source
        third = primary
        fourth = secondary
        fifth = host
        first = payload
    }

    /**
     * Leaves first and second null. n sets first afterwards only for cases 5, 9 and 15; cases 2, 6
     * and 17 keep it null.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first null. n fills it with the invocation value for cases 0, 12 and 13, while cases
     * 11 and 14 start with it null.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Copies all five slots. n uses it for cases 1, 3, 4 and 7, which ignore the invocation value.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Every call builds a fresh task through n, with resumeLabel 0, and runs it at once with uo2.a
     * as the result, so invoke never changes this task's own slots. For cases 0 and 10 the result
     * of q is discarded and the suspension marker is returned instead.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val suspended = m00.COROUTINE_SUSPENDED
        val unit = uo2.a
        when (caseIndex) {
            0, 10 -> {
                (n(completion as Continuation<Any?>?, receiver) as CoroutineTask2).q(unit)
                return suspended
            }
            else -> return (n(completion as Continuation<Any?>?, receiver) as CoroutineTask2).q(unit)
        }
    }

    /**
     * Makes the same copy as invoke but does not start it; the caller resumes the returned task
     * later.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * The new task takes the slots as they are at call time, including any locals a body saved
     * there, and starts with resumeLabel 0. Example: a case 5 task with third = R, fourth = H and
     * fifth = A yields a copy with those three values and first = value.
     */
    fun n(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = fifth
        when (caseIndex) {
            0 -> {
                val task = CoroutineTask2(second, third, fourth, captured, completion, 0)
                task.first = value
                return task
            }
            1 -> return CoroutineTask2(first, second, third, fourth, captured, completion, 1)
            2 -> return CoroutineTask2(third, fourth, captured, completion, 2)
            3 -> return CoroutineTask2(first, second, third, fourth, captured, completion, 3)
            4 -> return CoroutineTask2(first, second, third, fourth, captured, completion, 4)
            5 -> {
                val task = CoroutineTask2(third, fourth, captured, completion, 5)
                task.first = value
                return task
            }
            6 -> return CoroutineTask2(third, fourth, captured, completion, 6)
            7 -> return CoroutineTask2(first, second, third, fourth, captured, completion, 7)
            8 -> return CoroutineTask2(second as State<Any?>, third as MutableState<Any?>, fourth as MutableState<Any?>, captured as CanvasHost, first, completion)
            9 -> {
                val task = CoroutineTask2(third, fourth, captured, completion, 9)
                task.first = value
                return task
            }
            10 -> {
                val task = CoroutineTask2(captured as Function0<Any?>, completion)
                task.fourth = value
                return task
            }
            11 -> return CoroutineTask2(second, third, fourth, captured, completion, 11)
            12 -> {
                val task = CoroutineTask2(second, third, fourth, captured, completion, 12)
                task.first = value
                return task
            }
            13 -> {
                val task = CoroutineTask2(second, third, fourth, captured, completion, 13)
                task.first = value
                return task
            }
            14 -> return CoroutineTask2(second, third, fourth, captured, completion, 14)
            15 -> {
                val task = CoroutineTask2(third, fourth, captured, completion, 15)
                task.first = value
                return task
            }
            16 -> return CoroutineTask2(second as State<Any?>, third as MutableState<Any?>, fourth as CanvasHost, first, captured as PanelDragController, completion)
            else -> return CoroutineTask2(third, fourth, captured, completion, 17)
        }
    }

    /**
     * Every resume goes through q with the raw result value, so a failed result reaches the body's
     * up1.H call on its label-1 branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    /**
     * Dispatches on caseIndex. Each body returns the suspension marker when it suspends and its
     * final value otherwise.
     */
    fun q(result: Any?): Any? {
        when (caseIndex) {
            // Built by nothing: these cases stand in CoroutineTask2Uncalled.kt (the pending tree).
            0, 1, 2, 3, 6, 8, 9, 10, 12, 13, 15, 16 -> throw IllegalStateException("CoroutineTask2 case $caseIndex is built by nothing")
            4 -> {
                val unit = uo2.a
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 exist in this body, so any other label at resume is
                        // rejected before any slot is read.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    up1.H(result)
                } else {
                    up1.H(result)
                    // The captured values come in n's case 4 order: bring-into-view requester,
                    // text value, field state, layout proxy and offset mapping.
                    val requester = first as gh
                    val value = second as ai2
                    val delegate = (third as c11).textDelegate
                    val layout = (fourth as ri2).value
                    val reporter = fifth as zi
                    // Set before the bring-into-view call so that a later resume takes the label-1
                    // branch. That branch only checks the result, so nothing needs saving into the
                    // slots.
                    resumeLabel = 1
                    val original = zi2.e(value.b)
                    // The layout's bounding boxes are looked up by this mapped offset, so the
                    // original selection end is converted to transformed coordinates first.
                    val offset = reporter.originalToTransformed(original)
                    val rect: Rect
                    // Rect choice: an offset inside the layout's text uses the offset itself; an offset
                    // at or past its end, when non-zero, uses offset - 1; offset 0 on an empty one
                    // builds a 1-wide rect at the origin. Example: offset 5 with length 5 uses
                    // index 4.
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getBoundingBox(offset)
                    } else if (offset != 0) {
                        rect = layout.getBoundingBox(offset - 1)
                    } else {
                        // The height comes from the low 32 bits of computeSizeForDefaultText(...).
                        val height = (computeSizeForDefaultText(delegate.style as TextStyle, delegate.density as a30, delegate.fontFamilyResolver as wj0).packedValue and 0xffffffffL).toInt().toFloat()
                        // Fallback for offset 0 on an empty layout: a rect from x 0 to 1 and y 0
                        // to the default text height, so bringIntoView still receives a non-empty
                        // area.
                        rect = Rect(0.0f, 0.0f, 1.0f, height)
                    }
                    // The result of this call decides whether q returns the suspension marker or
                    // finishes with uo2.a.
                    val requested = callSuspending(this) { requester.bringIntoView(rect) }
                    if ((if (requested !== suspended) unit else requested) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val host = fourth as CanvasHost
                val unit = uo2.a
                val request = third as JSONObject?
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                var outcome: Any? = null
                run l4@{
                    lateinit var failure: Throwable
                    run l5@{
                        var evaluated: Any? = null
                        val activity: Activity?
                        if (label != 0) {
                            if (label != 1) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            activity = second as Activity?
                            try {
                                up1.H(result)
                                evaluated = result
                            } catch (e: Throwable) {
                                failure = e
                                return@l5
                            }
                        } else {
                            up1.H(result)
                            // A null request ends the body before anything is posted, so no
                            // complete_request is sent for it. The later request!! is therefore
                            // only reached with a non-null request.
                            if (request == null) {
                                return unit
                            }
                            activity = fifth as Activity?
                            try {
                                val script = ProfileJsonAction(12, request)
                                // first is cleared and second takes the activity so that the
                                // label-1 branch can restore it at resume, since fifth is read
                                // only in this setup branch.
                                first = null
                                second = activity
                                resumeLabel = 1
                                // Any exception from building or evaluating the script is caught
                                // into failure and still ends in a complete_request that carries
                                // its message.
                                evaluated = host.evaluate(script, this)
                                if (evaluated === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@l5
                            }
                        }
                        try {
                            val text = evaluated as String?
                            if (activity != null) {
                                // The evaluated text must parse to a JSON string; any other value
                                // fails the cast and is reported as the error.
                                val link = JSONTokener(text).nextValue()
                                val uri = Uri.parse(link as String)
                                activity.startActivity(Intent("android.intent.action.VIEW", uri))
                                outcome = unit
                                return@l4
                            }
                            // Without an activity nothing is opened and outcome stays null, which
                            // posts no error.
                            outcome = null
                            return@l4
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Every caught failure, from setup, resume or opening the link, ends up here
                    // and is stored in outcome through dx1.
                    outcome = dx1(failure)
                }
                val error = ex1.a(outcome)
                val message = error?.message
                // Reached on every path except a null request: success, a missing activity and any
                // failure each post one complete_request for the request's id. A request without
                // an integer id makes getInt throw out of q.
                val id = request!!.getInt("id")
                // The error field is null unless ex1.a yields a failure for outcome, in which case
                // it is that failure's message.
                host.postMessage(rf.h0(Pair("type", "complete_request"), Pair("id", id), Pair("error", message)))
                return unit
            }
            7 -> {
                // first is the notice sink and second the export pair. Only the pair's first
                // element is read here, as the payload JSON, while the whole pair goes to the
                // write job.
                val sink = first as PaletteState
                val export = second as Pair<*, *>
                val payload = export.first
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                var notice: Pair<String, Boolean>? = null
                run l6@{
                    lateinit var failure: Exception
                    run l7@{
                        if (label != 0) {
                            if (label != 1) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                up1.H(result)
                            } catch (e: Exception) {
                                failure = e
                                return@l7
                            }
                        } else {
                            up1.H(result)
                            try {
                                val io = w10.g
                                val resolver = fourth as ContentResolver
                                val target = fifth as Uri
                                // The write runs as IoJob kind 16 through yf.E0 on w10.g, with the
                                // resolver, the target Uri and the export pair. Nothing is saved
                                // before suspending because every input stays in the slots.
                                val job = IoJob(resolver, target, export, null, 16)
                                resumeLabel = 1
                                if (yf.E0(io, job, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                                failure = e
                                return@l7
                            }
                        }
                        try {
                            // The isNull check turns optString's text for a missing or JSON-null
                            // notice into null. Example: {"notice":"Saved"} shows ("Saved",
                            // false), while {} passes null to showNotice.
                            var text: String? = (payload as JSONObject).optString("notice")
                            if (payload.isNull("notice")) {
                                text = null
                            }
                            if (text != null) {
                                notice = Pair(text, false)
                            }
                            // showNotice is called even with a null notice after a successful
                            // write.
                            sink.showNotice(notice)
                            return@l6
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    val message = failure.message
                    // The failure's own message wins; only a failure without a message falls back
                    // to the host's export_failed copy, which is shown with the true flag.
                    val text = message ?: HostCopy.lookup(third as CanvasHost, "native_copy", "palettes", "export_failed")
                    sink.showNotice(Pair(text, true))
                }
                return uo2.a
            }
            11 -> {
                val context = second as Context
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                run l14@{
                    lateinit var failure: Throwable
                    var stream: InputStream? = null
                    run l15@{
                        run l16@{
                            var parsed: Any? = null
                            if (label != 0) {
                                if (label != 1) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                stream = first as InputStream?
                                try {
                                    up1.H(result)
                                    parsed = result
                                } catch (e: Throwable) {
                                    failure = e
                                    return@l16
                                }
                            } else {
                                up1.H(result)
                                // A null stream skips reading and parsing entirely and goes
                                // straight to the action_failed message at the end.
                                val opened = context.contentResolver.openInputStream(third as Uri)
                                stream = opened
                                if (opened == null) {
                                    return@l14
                                }
                                val request = fifth as JSONObject
                                try {
                                    // one byte more than allowed, so a full buffer means the file is too large
                                    val limit = request.getInt("read_bytes") + 1
                                    // Example: with read_bytes 4 the buffer holds 5 bytes. A
                                    // 4-byte file stops at offset 4 when read returns -1 and
                                    // passes the check, while a file of 5 or more bytes fills
                                    // offset to 5 and is rejected.
                                    val buffer = ByteArray(limit)
                                    var offset = 0
                                    while (offset < limit) {
                                        val read = opened.read(buffer, offset, limit - offset)
                                        if (read < 0) {
                                            break
                                        }
                                        offset += read
                                    }
                                    // This ColorFeatureFailure is caught below like any other
                                    // failure, so it is rethrown from the finally block rather
                                    // than reaching the action_failed message.
                                    if (offset == limit) {
                                        throw ColorFeatureFailure("ProfileReadLimit")
                                    }
                                    val bytes = Arrays.copyOf(buffer, offset)
                                    // The stream is saved in first so that the label-1 branch
                                    // still has it to hand to rf.L after the parse job resumes.
                                    first = opened
                                    resumeLabel = 1
                                    // Parsing runs as ProfileParseJob kind 11 with the context and
                                    // the trimmed bytes, through yf.E0 on w10.g.
                                    parsed = yf.E0(w10.g, ProfileParseJob(context, bytes, null, 11), this)
                                } catch (e: Throwable) {
                                    failure = e
                                    return@l15
                                }
                                if (parsed === suspended) {
                                    return suspended
                                }
                            }
                            var profile: JSONObject? = null
                            try {
                                profile = parsed as JSONObject?
                            } catch (e: Throwable) {
                                failure = e
                                return@l16
                            }
                            // On the normal path the stream goes to rf.L with a null cause before
                            // the profile is returned.
                            rf.L(stream, null)
                            if (profile != null) {
                                return profile
                            }
                            // A null profile leaves without an exception and ends at the
                            // action_failed message.
                            return@l14
                        }
                    }
                    try {
                        // Failures are rethrown out of q, not reported; the finally block first
                        // hands the stream and the failure to rf.L.
                        throw failure
                    } finally {
                        rf.L(stream, failure)
                    }
                }
                // Reached only for a null stream or a null parse result, after which q returns
                // null.
                val strings = (fourth as CanvasHost).strings()
                val message = strings.getString("action_failed")
                lc.h(message)
                return null
            }
            14 -> {
                // second holds the image state. On resume the state is restored from first, where
                // the setup branch saved it.
                var imageState = second as MutableState<Any?>
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    imageState = first as MutableState<Any?>
                    up1.H(result)
                    loaded = result
                    imageState.value = loaded as g6?
                } else {
                    up1.H(result)
                    // Loading happens only while the state is null, so an image that is already
                    // present is kept and no job runs.
                    if (imageState.value == null) {
                        val io = w10.g
                        val host = third as CanvasHost
                        val path = fourth as String
                        val appContext = fifth as Context
                        // Loading runs as IoJob kind 23 with the host, path and application
                        // context through yf.E0 on w10.g, and its result is stored as g6? in the
                        // same state.
                        val job = IoJob(host, path, appContext, null, 23)
                        first = imageState
                        resumeLabel = 1
                        loaded = yf.E0(io, job, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        imageState.value = loaded as g6?
                    }
                }
                return uo2.a
            }
            else -> {
                // Runs for case 17, the index n gives for every case it does not list, and for any
                // caseIndex that q does not list.
                val host = third as CanvasHost
                val suspended = m00.COROUTINE_SUSPENDED
                val label = resumeLabel
                val session: String?
                val revision: Long?
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    revision = second as Long?
                    session = first as String?
                    up1.H(result)
                    response = result
                } else {
                    up1.H(result)
                    // The locale tag and view key are taken before the load and saved in first and
                    // second, so the check after the load compares them with values read again at
                    // that point.
                    session = host.getLocaleTag()
                    revision = HostKeys.viewKey(host)
                    // fourth holds a state whose value is the loader; a null loader ends the body
                    // without loading anything.
                    val loader = (fourth as MutableState<Any?>).value as Function1<Any?, Any?>?
                    if (loader == null) {
                        return uo2.a
                    }
                    first = session
                    second = revision
                    resumeLabel = 1
                    response = loader.h(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null JSON response leaves the target state unchanged.
                val json = response as JSONObject?
                if (json != null) {
                    val target = fifth as MutableState<Any?>
                    // publish only if neither the session nor its revision changed meanwhile
                    if (host.getLocaleTag().equals(session) && yt0.x(HostKeys.viewKey(host), revision)) {
                        target.value = json
                    }
                }
                return uo2.a
            }
        }
    }
}
