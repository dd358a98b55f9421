/*
 * Runs many unrelated coroutine bodies in one SuspendLambda class, choosing the body by caseIndex:
 * animating a shared value, relaunching those animations from a channel, building preview bitmaps
 * from packed RGBA bytes, exporting and importing palettes, building a profile picker request,
 * reading a size-limited profile, and saving a keymap as a header followed by gzip data. invoke
 * asks m for a fresh instance, which recasts the four captured values for that case, and runs it
 * through q, which is invokeSuspend. Between suspensions an instance records its progress in
 * invoked or state, and keeps locals such as the cursor, scope or open stream in iterator and
 * argument, so a resumed call skips the steps it already ran. Instances also start one another:
 * case 2 launches case 1 children, and saveKeymap runs a case 27 child to write its file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref.LongRef as PageRange
import unnamed.MutableValueState as MutableState
import androidx.compose.runtime.snapshotFlow

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import art.capycanvas.CanvasHost
import art.capycanvas.ColorFeatureFailure
import art.capycanvas.Native
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Pair
import unnamed.HostCopy as Strings
import androidx.compose.ui.platform.SoftwareKeyboardController as Preset
import androidx.compose.ui.platform.SoftwareKeyboardController as PresetImpl
import androidx.compose.animation.core.AnimationSpec as TransitionSpec
import unnamed.AnyValueCallback as ValueCallback
// The filter preview row that case 13 builds is the one the filter tile reads (FilterPanelContent 3).
import unnamed.ThumbnailEntry as ContentHolder
// Case 19's answer to the import request is the palette state's reply handler (the first commit's OrderUpdateHandler, kind 4).
import unnamed.OrderUpdateHandler as PaletteCallback

/**
 * One class covers many cases, chosen by caseIndex. The four captured values host, extra, target
 * and holder are untyped, and each case gives them different types. The casts in m and in
 * writeGzip must therefore match the positions in which the constructor receives them for that
 * case.
 */
// Part of the coroutine class that runs the canvas tasks. It holds the resumable state
// and the step bodies that the continuation dispatches to.
// Members used here and declared elsewhere in the class:
//   private fun processAction(o: Any?): Any?
//   private fun applyHighlight(o: Any?): Any?
//   private fun reportCancelled(o: Any?): Any?
//   private fun readProfileJson(o: Any?): Any?
//   private fun loadKeymapList(o: Any?): Any?
//   private fun saveKeymap(o: Any?): Any?
//   private fun writeGzip(o: Any?): Any?
//   fun apply2(a: Any?, b: Any?): Any?
//   fun create(c: Continuation<*>?, a: Any?): Continuation<*>?
class CanvasTaskCoroutine2(
    val host: Any?,
    val extra: Any?,
    val target: Any?,
    val holder: Any?,
    continuation: Continuation<*>?,
    val caseIndex: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), BinaryFunction<Any?, Any?, Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Step counter that only saveKeymap uses. It is 0 before the first run and 1 to 3 after each
     * suspension, and any other nonzero value is rejected on resume.
     */
    var state: Byte = 0
    var cachedValue: Any? = null
    var collector: Any? = null
    /**
     * Case 2 keeps its channel cursor here, so the loop goes on with the same cursor after hasNext
     * suspends.
     */
    var iterator: Any? = null
    var exportFile: PageRange? = null
    var selectionA: PageRange? = null
    var clip: AnimatableRef? = null
    var clipTask: AnimatableRef? = null
    /**
     * Holds the scope passed to create in case 2, and the open input stream in readProfileJson, so
     * that each one survives a suspension.
     */
    var argument: Any? = null
    /**
     * Set just before a suspending call. On the next entry, true means the body resumes with that
     * call's result instead of starting over.
     */
    var invoked: Boolean = false
    var index: Int = 0
        var savedHost: CanvasHost? = null
        var savedInt: Int = 0
        var otherSavedInt: Int = 0
        var held: Any? = null
        var firstRange: PageRange? = null
        var secondRange: PageRange? = null
        var firstTarget: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
        var secondTarget: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
        var owner: Any? = null
        var lock: Any? = null
        var savedUnit: Unit? = null

    // Creates a fresh copy for this case and runs it; some cases hand back the result, others a fixed value.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val kind = caseIndex.toInt()
        // Unit is what gets returned when a case discards the result of q.
        var result: Any? = Unit
        val coroutineScope = scope as CoroutineScope?
        val completion = continuation as Continuation<Any?>
        when (kind) {
            0 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                // Case 0 runs the copy, but reports suspension to its caller whatever the copy
                // returned.
                result = uw.COROUTINE_SUSPENDED
            }
            // Cases 1 to 3, 5, 10 and 12 hand back the copy's own result, which may be the
            // suspension marker.
            1 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            2 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            3 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            // Cases 4, 6 to 9 and 11 run the copy for its effect only and return Unit.
            4 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            5 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            6 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            7 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            8 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            9 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            10 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            11 -> (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            12 -> result = (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            // Cases 13 to 16, 18, 19, 21, 23 to 26, 28 and any other index return whatever q
            // produces, such as the list of named frames from case 13 or the pair from case 21.
            13 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            14 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            15 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            16 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            // Cases 17, 20, 22 and 27 also drop the result of q and return Unit. writeGzip
            // likewise returns Unit.
            17 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            18 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            19 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            20 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            21 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            22 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            23 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            24 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            25 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            26 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            27 -> {
                (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
                return result
            }
            28 -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
            else -> return (m(completion, coroutineScope) as CanvasTaskCoroutine2).q(result)
        }
        // Only cases 0 to 12 reach this point. It carries either Unit or the value set in their
        // branch.
        return result
    }

    // Builds a new instance with the same captured values for the current case.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Builds a new instance for the same case and casts each captured value to the type that
     * case's body reads. The copy starts with invoked false and state 0, so it runs its body from
     * the top, and completion becomes its continuation. An index without a branch here throws
     * IllegalArgumentException.
     */
    fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = caseIndex.toInt()
        val targetArg = target
        val hostArg = host
        val holderArg = holder
        val extraArg = extra
        val created: CanvasTaskCoroutine2
        when (kind) {
            1 -> {
                // Case 1 keeps this.host uncast, because it is the animation's target value and
                // may be of any type.
                val step = extraArg as AnimationStep2?
                val holderState = holderArg as MutableState?
                val targetState = targetArg as MutableState?
                created = CanvasTaskCoroutine2(this.host, step, targetState, holderState, completion, 1.toByte())
                return created
            }
            2 -> {
                val job = hostArg as CancellableJob?
                val step = extraArg as AnimationStep2?
                val holderState = holderArg as MutableState?
                created = CanvasTaskCoroutine2(job, step, targetArg as MutableState?, holderState, completion, 2.toByte())
                // Case 2 is the only case that keeps the value given to create, since its body
                // launches case 1 children into that scope.
                created.argument = value
                return created
            }
            7 -> {
                val announcer = hostArg as Announcer?
                val configuration = extraArg as Configuration?
                val preset = holderArg as Preset?
                return CanvasTaskCoroutine2(announcer, configuration, targetArg as MutableState?, preset, completion, 7.toByte())
            }
            13 -> {
                // Case 13 captures the preview cache, a label string, the packed pixel bytes and a
                // JSONArray header, in the positions its body reads them.
                val payload = hostArg as FilterPreviewCache?
                val text = extraArg as String?
                val array = holderArg as JSONArray?
                return CanvasTaskCoroutine2(payload, text, targetArg as ByteArray?, array, completion, 13.toByte())
            }
            16 -> {
                // Case 16 passes this.target through uncast, and the body hands it unchanged to
                // the flow collector.
                val floatState = hostArg as ReadableState?
                val extraState = extraArg as MutableState?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(floatState, extraState, this.target, host, completion, 16.toByte())
            }
            18 -> {
                // Case 18 keeps a Renderer in extra, and the body calls its launch method with the
                // exported file name.
                val palette = hostArg as PaletteState?
                val renderer = extraArg as Renderer?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(palette, renderer, targetArg as MutableState?, host, completion, 18.toByte())
            }
            19 -> {
                // For case 19 the Uri may be null, and it is passed as is to the import task.
                val palette = hostArg as PaletteState?
                val host = extraArg as CanvasHost?
                val resolver = holderArg as ContentResolver?
                return CanvasTaskCoroutine2(palette, host, targetArg as Uri?, resolver, completion, 19.toByte())
            }
            21 -> {
                // For case 21, holder and target are the document and current JSON strings, and
                // either one may be null.
                val list = hostArg as List<*>?
                val json = extraArg as JSONObject?
                val text = holderArg as String?
                return CanvasTaskCoroutine2(list, json, targetArg as String?, text, completion, 21.toByte())
            }
            25 -> {
                val context = hostArg as Context?
                val uri = extraArg as Uri?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(context, uri, targetArg as JSONObject?, host, completion, 25.toByte())
            }
            27 -> {
                val resolver = hostArg as ContentResolver?
                val uri = extraArg as Uri?
                val text = holderArg as String?
                return CanvasTaskCoroutine2(resolver, uri, targetArg as ByteArray?, text, completion, 27.toByte())
            }
            28 -> {
                // Case 28's target is the destination Uri, which saveKeymap passes on to its case
                // 27 child.
                val host = hostArg as CanvasHost?
                val stateHolder = extraArg as CanvasStateHolder?
                val resolver = holderArg as ContentResolver?
                return CanvasTaskCoroutine2(host, stateHolder, targetArg as Uri?, resolver, completion, 28.toByte())
            }
            else -> throw IllegalArgumentException("No body of case $kind")
            // Case 12 reuses this.target uncast, like case 16 below.
            // Case 27 captures a resolver, a Uri, a byte array and a String in the same positions
            // that writeGzip reads them.
        }
    }

        /**
         * Unwraps the Result and forwards it to the body below, so resumption and q share one
         * path.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

        /** The body under the name that invoke calls it by. */
        fun q(result: Any?): Any? = invokeSuspend(result)

        @JvmName("invokeSuspendBody")
        fun invokeSuspend(result: Any?): Any? {
            // Each suspending call's return value is compared with this marker by identity, and
            // returning it tells the caller that the body will resume later.
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            val unit = Unit
            when (caseIndex.toInt()) {
            1 -> {
              val sharedState = extra as AnimationStep2
              // On resume the animation has already ended, so only the result check remains before
              // the callback runs.
              if (invoked) {
                ResultChecks.throwOnFailure(result)
              } else {
                ResultChecks.throwOnFailure(result)
                // When the step already targets this value, both the animation and the callback
                // are skipped, for example on a repeated request for the same value.
                if (host == sharedState.targetValue) {
                  return unit
                }
                // The spec is read once, when the animation starts, and the running animation
                // keeps that spec.
                val spec = (holder as MutableState).value as TransitionSpec<Any?>?
                invoked = true
                // Without a spec, Animatable's own default (a spring at its visibility threshold).
                if (callSuspending(this) { sharedState.animateTo(host, spec ?: sharedState.defaultSpringSpec) } === suspended) {
                  return suspended
                }
              }
              // The callback is read from target only after the animation ends, so the callback
              // held at that moment receives the step's final value.
              val callback = (target as MutableState).value as ValueCallback?
              if (callback != null) {
                callback.onValue(sharedState.value)
              }
              return unit
            }
            2 -> {
              // Case 2 drains the job's channel and, for each element, launches a case 1 animation
              // toward it.
              val cancellableJob = host as CancellableJob
              val coroutineScope: CoroutineScope
              val cursor: ChannelCursor
              var hasNext: Any?
              if (invoked) {
                // Resuming after hasNext suspended: the cursor and scope come back from the saved
                // fields, and result is the answer from hasNext.
                cursor = iterator as ChannelCursor
                coroutineScope = argument as CoroutineScope
                ResultChecks.throwOnFailure(result)
                hasNext = result
              } else {
                ResultChecks.throwOnFailure(result)
                coroutineScope = argument as CoroutineScope
                cursor = cancellableJob.iterator()
                // Scope and cursor are saved before every hasNext call, because a suspension there
                // ends this invocation and the locals are lost.
                argument = coroutineScope
                iterator = cursor
                invoked = true
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                  return suspended
                }
              }
              // Always launches with the newest pending element when one is queued.
              while (hasNext as Boolean) {
                val it = cursor.next()
                // A FailedResult from poll counts as no queued element, and then the element from
                // next is used.
                var relatedID = cancellableJob.poll()
                if (relatedID is FailedResult) {
                  relatedID = null
                }
                val task = if (relatedID != null) relatedID else it
                val commandSourcex = extra as AnimationStep2
                val first = holder as MutableState
                val second = target as MutableState
                // The constructor order is host, extra, target, holder, so the child keeps target
                // and holder in their slots: holder supplies the spec and target the callback. The
                // child gets a null continuation and runs its body from the start.
                CoroutineBuilders.launch(coroutineScope, null, CanvasTaskCoroutine2(task, commandSourcex, second, first, null, 1), 3)
                argument = coroutineScope
                iterator = cursor
                invoked = true
                hasNext = cursor.hasNext(this)
                if (hasNext === suspended) {
                  return suspended
                }
              }
              return unit
            }
            13 -> {
              ResultChecks.throwOnFailure(result)
              // The label string goes into the holder for every frame, and the header gives the
              // layout of the byte array.
              val coroutineScope = extra as String
              val pages = holder as JSONArray
              val openID = target as ByteArray
              // Index 3 of the header holds the frame names, index 1 the width, and index 2 the
              // combined height of all frames stacked.
              val assetID = pages.getJSONArray(3)
              val ocrResult = JsonBuilder.toList(assetID)
              val langId = ArrayList<String>(CollectionUtils.sizeOrDefault(ocrResult))
              for (buffer in ocrResult) {
                langId.add(buffer.toString())
              }
              val gestureCount = langId as List<String>
              val canvasMetrics = pages.getInt(1)
              val exportProgress = pages.getInt(2)
              // Each frame gets an equal share of the rows, and integer division drops any
              // remainder. The name list must not be empty, since its size is the divisor. For
              // example, width 4, combined height 12 and three names give frames of 4 by 4, with
              // 16 pixels each.
              val mapHandle = (exportProgress / gestureCount.size)
              val eventHandler = (canvasMetrics * mapHandle)
              // One pixel buffer is reused for every frame. createBitmap copies the colors, so
              // refilling the buffer for the next frame leaves the earlier bitmaps unchanged.
              val livePointerEvent = IntArray(eventHandler)
              val dispatchers = ArrayList<Pair<String, Any?>>(CollectionUtils.sizeOrDefault(gestureCount))
              for ((canvasTextStyle, dispatchEvent) in gestureCount.withIndex()) {
                val canvasAddImage = dispatchEvent as String
                // Each frame is RGBA bytes; packs them into ARGB pixels.
                for (canvasUpdateIndex in 0 until eventHandler) {
                  // Frame i starts at i times the frame size in pixels, and each pixel takes four
                  // bytes, hence the shift by 2.
                  val canvasWithID = (canvasTextStyle * eventHandler + canvasUpdateIndex)
                  // The mask by 255 stops sign extension from spilling into higher bits. For
                  // example, bytes FF 00 80 C0 become 0xC0FF0080, with C0 as alpha and FF, 00, 80
                  // as red, green and blue.
                  livePointerEvent[canvasUpdateIndex] = ((openID[(canvasWithID shl 2) + 3].toInt() and 255) shl 24) or ((openID[canvasWithID shl 2].toInt() and 255) shl 16) or ((openID[(canvasWithID shl 2) + 1].toInt() and 255) shl 8) or (openID[(canvasWithID shl 2) + 2].toInt() and 255)
                }
                val touchEvent = Bitmap.createBitmap(livePointerEvent, canvasMetrics, mapHandle, Bitmap.Config.ARGB_8888)
                val inlineTextEditor = BitmapResult(touchEvent)
                // Each pair keys a frame's name to a holder that wraps that frame's bitmap
                // together with the shared label.
                val opID = ContentHolder(coroutineScope, inlineTextEditor)
                val canvasClear = Pair(canvasAddImage, opID)
                dispatchers.add(canvasClear)
              }
              return dispatchers
            }
            7 -> {
              ResultChecks.throwOnFailure(result)
              val deviceState = target as MutableState
              // Nothing happens unless the state holds true.
              val arg = deviceState.value as Boolean
              if (arg) {
                val p = host as Announcer
                Announcer.request(p)
                val configuration = extra as Configuration
                val keyboard4 = configuration.keyboard
                // Configuration.keyboard equal to 1 is KEYBOARD_NOKEYS, so the controller is
                // activated only when the device reports no hardware keyboard.
                if (keyboard4 == 1) {
                  val colorOptions = holder as Preset?
                  if (colorOptions != null) {
                    (colorOptions as PresetImpl).activate()
                  }
                }
              }
              return unit
            }
            16 -> {
              // A resumed call means collection has ended, so nothing is left to do.
              if (invoked) {
                ResultChecks.throwOnFailure(result)
                return unit
              }
              ResultChecks.throwOnFailure(result)
              val campaignDocument = host as ReadableState
              val campaignRecord = extra as MutableState
              val dispatchLambda = Flow2(campaignDocument, campaignRecord, 0)
              // snapshotFlow re-runs the block whenever the snapshot state it reads changes, and
              // it emits only distinct results. collect then suspends until the flow completes or
              // the coroutine is cancelled.
              val dispatchLambdax = snapshotFlow(dispatchLambda)
              val canvas = holder as CanvasHost
              val assetID = target
              val request = Flow3(0, canvas, assetID)
              invoked = true
              if (callSuspending(this) { dispatchLambdax.collect(request) } === suspended) {
                return suspended
              }
              return unit
            }
            18 -> {
              val brushpicker = host as PaletteState
              var failure: Exception? = null
              var exported: Any? = null
              // First entry: it takes the pending hover palette, clears it, and looks up the
              // palette with the same id in the host model. If any of these is missing, the body
              // ends quietly with Unit.
              if (!invoked) {
                ResultChecks.throwOnFailure(result)
                val message = brushpicker.hoverSlot.value as JSONObject? ?: return unit
                // The slot is cleared before the export starts, so a later pass does not pick up
                // the same request again.
                brushpicker.hoverSlot.value = null
                val obj4 = brushpicker.host.getModel()
                val id = obj4?.optJSONObject("state") ?: return unit
                val langId = id.optJSONObject("color_library") ?: return unit
                val record = JsonBuilder.toObjectList(JsonBuilder.getArray("palettes", langId))
                val palette = record.firstOrNull { (it as JSONObject).getLong("id") == message.getLong("id") } as JSONObject? ?: return unit
                try {
                  val worker = SuspendCall(message, palette, null, 13)
                  invoked = true
                  // The export runs on Dispatchers.Default. invoked is set first, so a resumed
                  // call takes the else branch and receives the export's result.
                  exported = CoroutineBuilders.withContext(Dispatchers.Default, worker, this)
                  if (exported === suspended) {
                    return suspended
                  }
                } catch (exception: Exception) {
                  failure = exception
                }
              } else {
                // An exception from the result check is caught here, so a failure after resumption
                // reaches the same error report as a direct one.
                try {
                  ResultChecks.throwOnFailure(result)
                  exported = result
                } catch (exception: Exception) {
                  failure = exception
                }
              }
              if (failure == null) {
                try {
                  // The export must yield an array whose first element is a JSON document string
                  // and whose second is the file bytes. Any other shape throws and falls through
                  // to the error report.
                  val os = exported as Array<*>
                  val document = JSONObject(os[0] as String)
                  val exportState = target as MutableState
                  // The document and bytes are stored in the state before the launcher starts. The
                  // document's file_name is what the launcher receives.
                  exportState.value = Pair(document, os[1] as ByteArray)
                  val launcher = extra as Renderer
                  launcher.launch(document.getString("file_name"))
                  return unit
                } catch (exception: Exception) {
                  failure = exception
                }
              }
              // The exception's own message is used when it has one. Only a failure without a
              // message gets the looked-up fallback text.
              val problem = failure!!.message ?: Strings.lookup(holder as CanvasHost, "native_copy", "palettes", "export_failed")
              brushpicker.showMessage(Pair(problem, true))
              return unit
            }
            19 -> {
              val locale = extra as CanvasHost
              val value = host as PaletteState
              var failure: Exception? = null
              var imported: Any? = null
              if (invoked) {
                try {
                  ResultChecks.throwOnFailure(result)
                  imported = result
                } catch (exception: Exception) {
                  failure = exception
                }
              } else {
                ResultChecks.throwOnFailure(result)
                try {
                  val resolver = holder as ContentResolver
                  val uri = target as Uri?
                  val task = ContentTask(locale, resolver, uri, null, 8)
                  invoked = true
                  // The read runs on Dispatchers.IO. Its result must be a JSONObject, or the cast
                  // below throws and the failure is reported instead.
                  imported = CoroutineBuilders.withContext(Dispatchers.IO, task, this)
                  if (imported === suspended) {
                    return suspended
                  }
                } catch (exception: Exception) {
                  failure = exception
                }
              }
              if (failure == null) {
                try {
                  val palette = imported as JSONObject
                  // The palette state's own handler is given as the callback for the outcome of
                  // the import.
                  value.importPalette(palette, PaletteCallback(value, 4))
                  return unit
                } catch (exception: Exception) {
                  failure = exception
                }
              }
              // The fallback text is used only when the exception has no message, as in case 18,
              // but with the import key.
              val message = failure!!.message ?: Strings.lookup(locale, "native_copy", "palettes", "import_failed")
              value.showMessage(Pair(message, true))
              return unit
            }
            21 -> {
              val desc = extra as JSONObject
              ResultChecks.throwOnFailure(result)
              val canvasApplySelectionRange = host as List<*>
              val canvasSampleColor = ArrayList<Any?>()
              // Each saved entry is reduced to its id, visible (true when absent), channels as
              // stored, and valid, which is true only when the entry has no issue key.
              for (scale in canvasApplySelectionRange) {
                val it = (scale as JSONObject)
                val panRemovePoint = it.getString("id")
                val panRemovePathPoint = panRemovePoint
                val rotateRemovePathPoint = it.optBoolean("visible", true)
                val stylusMotion = rotateRemovePathPoint
                val draw = it.opt("channels")
                val pivotY = it.has("issue")
                val list2 = !pivotY
                val outline = JsonBuilder.objectOf(Pair("id", panRemovePathPoint as String), Pair("visible", stylusMotion as Boolean), Pair("channels", draw), Pair("valid", list2 as Boolean))
                canvasSampleColor.add(outline)
              }
              val document = JSONArray((canvasSampleColor as List<*>))
              val documentRepr = (holder as String?)
              // A missing document or current string becomes a null field rather than an empty
              // object.
              val brushSettingsV1 = if (documentRepr != null) JSONObject(documentRepr) else null
              val snapshotVersion = (target as String?)
              val quickAction = if (snapshotVersion != null) JSONObject(snapshotVersion) else null
              val canvasInit = JsonBuilder.objectOf(Pair("type", "picker"), Pair("purpose", desc), Pair("document", brushSettingsV1), Pair("current", quickAction), Pair("saved", document)).toString()
              // Two native calls are made, each with an empty byte payload. The first sends the
              // picker request, and its reply must parse as an object. The second asks for the
              // standard list for the same purpose, and its reply must parse as an array.
              val result = Native.profileLibrary(canvasInit, ByteArray(0))
              val snapshot = JSONObject(result)
              val canvasEvaluateTransform = JsonBuilder.objectOf(Pair("type", "standard"), Pair("purpose", desc)).toString()
              val out2 = Native.profileLibrary(canvasEvaluateTransform, ByteArray(0))
              val canvasHostId = JSONArray(out2)
              val parityResolver = JsonBuilder.toObjectList(canvasHostId)
              // The pair carries the picker reply and the standard entries as a list of objects.
              return Pair(snapshot, parityResolver)
            }
            25 -> {
                return readProfileJson(result)
            }
            27 -> {
                return writeGzip(result)
            }
            28 -> {
                return saveKeymap(result)
            }
            else -> throw IllegalArgumentException("No body of case $caseIndex")
          }
        }
}

    /**
     * Case 25 body: it opens the extra Uri, reads at most read_bytes bytes, passes them on to be
     * parsed, and returns the parsed JSONObject. While parsing is suspended, the stream stays in
     * argument so that the resumed call still holds it. A null stream or a null parse result ends
     * by passing the holder's action_failed config text to ExceptionThrower.throwIllegalState.
     */
    private fun CanvasTaskCoroutine2.readProfileJson(task: Any?): Any? {
        val host = this.host as Context
        val invoked = this.invoked
        var result = task
        val stream: InputStream?
        if (invoked) {
            if (!invoked) {
                ExceptionThrower.illegal("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            stream = this.argument as InputStream
        } else {
            xf1.H(task)
            // openInputStream may return null, and then the body skips straight to the failure at
            // the end.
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
                    // read may return fewer bytes than asked for, so the loop runs until the
                    // buffer is full or the stream ends. With read_bytes 1000 the buffer has 1001
                    // slots: a 1000-byte file stops at end of stream with readCount 1000 and
                    // passes, while a file of 1001 bytes or more fills every slot and is rejected.
                    while (readCount < capacity) {
                        val bytes = stream.read(data, readCount, capacity - readCount)
                        if (bytes < 0) break
                        readCount += bytes
                    }
                    if (readCount == capacity) throw ColorFeatureFailure("ProfileReadLimit")
                    // Stream and flag are saved before the suspending call, so a resumed run takes
                    // the stream from argument.
                    this.argument = stream
                    this.invoked = true
                    // Only the bytes actually read are copied out for parsing, leaving out the
                    // spare slot.
                    val parsed = zd.h0(ux.f, SuspendCall(data.copyOf(readCount), host, null, 20.toByte()), this)
                    if (parsed === uw.COROUTINE_SUSPENDED) return parsed
                    result = parsed
                }
                resultJson = result as JSONObject?
            } catch (e: Throwable) {
                ey0.S(stream, e)
                throw e
            }
            ey0.S(stream, null)
            // A null parse result falls through to the same failure as a missing stream.
            if (resultJson != null) return resultJson
        }

        val host2 = this.holder as CanvasHost
        val txt = host2.getConfig().getString("action_failed")
        ExceptionThrower.throwIllegalState(txt)
        return null
    }

    /**
     * Case 28 body, with three steps: it fetches the keymap bytes from the host, writes them after
     * the status header through a case 27 child, then refreshes the status to saved. state
     * advances before each suspending call, and the copy read on entry decides which steps still
     * run. Any exception other than cancellation goes to reportSaveFailure, and setEnabled(false)
     * runs when the body finishes or throws, though not when it suspends.
     */
    private fun CanvasTaskCoroutine2.saveKeymap(task: Any?): Any? {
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
                    this.state = 1
                    result = host2.runOnHost(transform, this)
                    if (result === thr) return thr
                } else {
                    xf1.H(task)
                }

                // The body reaches this step either straight from step 1 in the same call, or on
                // resume with the host's bytes as result when the saved state was 1.
                if (state.toInt() <= 1) {
                    val jsonBytes = result as ByteArray?
                    val formatterData = sm.status()!!
                    val header = formatterData.getString("header")
                    // The child's slots follow what writeGzip reads: the resolver as host, the Uri
                    // as extra, the bytes as target and the header as holder.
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
                    // This is the last step, so a resume with state 3 only runs the checks above
                    // and then leaves the try.
                    if (callSuspending(this) { sm.refreshStatus("saved") } === thr) return thr
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                sm.reportSaveFailure(e)
            }
        } catch (e: Throwable) {
            // setEnabled(false) also runs when an exception escapes, and the exception is then
            // rethrown unchanged.
            sm.setEnabled(false)
            throw e
        }
        sm.setEnabled(false)
        return rb2.a
    }

    // Writes the header text as-is, followed by the gzip-compressed data, to the target URI.
    private fun CanvasTaskCoroutine2.writeGzip(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // Mode wt opens the target for writing and truncates it, so a shorter save leaves no old
        // bytes behind. A null stream becomes an IOException.
        val stream: OutputStream = (host as ContentResolver).openOutputStream(extra as Uri, "wt")
            ?: throw IOException()
        val header = holder as String
        val data = target as ByteArray?
        try {
            // The header is encoded as UTF-8 and written before any compression, so it comes
            // first in the file as readable, uncompressed bytes.
            val bytes = header.toByteArray(Charsets.UTF_8)
            stream.write(bytes)
            // The gzip stream wraps the same output stream, so the compressed bytes follow the
            // header directly.
            val gzipStream = GZIPOutputStream(stream)
            try {
                gzipStream.write(data)
            } catch (e: Throwable) {
                ey0.S(gzipStream, e)
                throw e
            }
            // Closing the gzip stream finishes the compressed data with its trailer and also
            // closes the output stream beneath it.
            gzipStream.close()
        } catch (e: Throwable) {
            ey0.S(stream, e)
            throw e
        }
        stream.close()
        return Unit
    }
