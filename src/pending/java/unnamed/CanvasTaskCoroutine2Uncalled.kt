// The first commit's CanvasTaskCoroutine2 cases other than 1, 2, 7, 13, 16, 18, 19, 21, 25, 27 and 28, with the private steps only they use, kept here out of the build (moved unchanged from CanvasTaskCoroutine2.kt): nothing builds them under this name (Java builds only 2 and 7; 2 builds 1). What keeps the rest out: library internals (0 the legacy text input adapter's session, whose input method request and manager no file holds and whose scope's view only Android's scope has; the anonymous lambdas of 3 bring-into-view, 14 kotlinx launchSharing's command transform, 15 MutatorMutex.mutateWith over the app's MutationGuard, which holds no priority, marker or takeover, and the default detectTapAndPress; 23 SelectionManager's suggested selection, whose registrar is private and whose classifier task 1.12's selection behaviours don't hold) and app steps no file holds (17's dry-run palette action, Gestures.toJson (its reply callback is StateUpdater2 3, which stores the reply's error text, as 6's is ValueUpdater 7, which stores the sheet's JSON reply), 10's processAction (its values are ImportStartTask's, the written import that startImport runs), 11's new and copy tasks (its export task is SuspendWorker 3, which waits in SuspendWorkerUncalled, and its paste task CanvasJobCoroutine 6; 11 answers the engine's document requests, as the written CanvasHost.startDocumentRequest does), 12's collector (its list snapshot is SwitchAction 23, which waits in SwitchActionUncalled), 20's import channel task); 4, 5, 6, 8, 9, 22, 24 (its text write is CanvasActionCoroutine 20, which waits) and 26 (the profile library's load, as PagesLoadContinuation 1) compile. The first commit's Java builds 16, 19 and 28 under the name ImportWorker (NavigatorPanelsKt, SwitchLambda 27, TaskDispatcher2 8, with these kinds' argument types); the waiting PointerHandler3 (variant 2) builds the else kind, 29, under the name GestureScopeBlock, with its four values in the same order (pointer input scope, onPress, press scope, onTap); 13 (the filter previews' frames, which CanvasSessionTask's filter preview poll builds), 16 (the navigator overview's region) and 28 (saveKeymap, the stroke recording's save, with 27, its gzip write) are built and stand in CanvasTaskCoroutine2.kt, as do 21 and 25 (the colour-profile menu's list and a profile file's import, with readProfileJson), which CanvasDialogsLoader.fetchList/fetch build and run for RecipeLoadJob; 19 (the palette import) is built by SwitchLambda 27 (the palettes panel's import picker) and stands in CanvasTaskCoroutine2.kt. Likewise 18, the palette export (the request that ActionHandler4's export_palette stores), is built by the palettes panel (PalettePanelParts.palettePanel) and stands in CanvasTaskCoroutine2.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.compose.runtime.snapshotFlow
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
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.LongRef as PageRange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex as SuspendLock
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.dropWhile
// Kind 14 is kotlinx's launchSharing with StartedWhileSubscribed.command inlined: its transformLatest flow is
// ChannelFlowTransformLatest(transform, subscriptionCount, EmptyCoroutineContext, BUFFERED (-2), SUSPEND), the
// overflow written 1 in the first commit (SUSPEND.ordinal + 1, the form a shrinker's enum unboxing leaves), as SuspendTaskUncalled's
// twin names it. Its predicates are BitmapFrameTask's 2 (a count above 0) and 7 (not START), the command filter is
// dropWhile's flow, and the block that collectLatest runs is SuspendTask 10 (upstream, shared flow, initial value), as the
// twin (SuspendTask 11) builds them; its shared flow is kotlinx's MutableStateFlow, as the twin casts it (the library's
// StateFlowImpl is what runs, not the first commit's waiting copy of it).
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import androidx.collection.MutableLongObjectMap
// Kind 12's host (eu0 where it is made, LazyListStateHolder where it runs) is foundation's LazyListState, which
// the first commit's list saver restores as LazyListStateHolder(index, offset) (ValueMapper 28).
import androidx.compose.foundation.lazy.LazyListState
// Its snapshot, EventTaskHelper(list, entries, 23), is SwitchAction kind 23: the same two captures in the same order
// (the LazyListState, then the MutableState of the entries) read as the ids of the entries whose rows are visible;
// nothing else builds that kind (it waits in SwitchActionUncalled).
import unnamed.SwitchAction as EventTaskHelper
// Kind 17's reply callback, Updater(state, 3), is StateUpdater2 kind 3 (state, kind: it stores the String it is handed): the
// palette_action reply hands its callback the reply's "error", a String, as BoundAction2 18 reads it (ValueUpdater 3, the
// other (state, 3), stores a List); nothing else builds StateUpdater2 3.
import unnamed.StateUpdater2 as Updater
import unnamed.StateUpdater2
import unnamed.MutableValueState as MutableState
import unnamed.HostCopy as Strings
// Kind 23 is foundation's SelectionManager launching its suggested selection (SuspendTaskUncalled 21, its twin, names it
// so): the manager (SelectionManager where it is made, EditorSession where it runs), its registrar's selectables (NameValue), and the
// selection it applies, Compose's Selection of two anchors (direction, offset, selectable id). The 1.12 jar's block
// (SelectionManager$suggestSelectionForLongPressOrDoubleClick$2: the manager, the text and range Ref.ObjectRefs, the
// selectable id Ref.LongRef) asks the manager's platformSelectionBehaviors, the text classification helper's successor,
// whose suggestion is one suspend call; the helper's own context and task (HighlightTask) are in no file, and the
// manager's registrar is private to it: the kind can't be built.
import androidx.compose.foundation.text.selection.SelectionManager as EditorSession
import androidx.compose.foundation.text.selection.Selectable as NameValue
import androidx.compose.foundation.text.selection.Selection as SelectionSpan
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.CoroutineContext
// Kind 6's query field value (its content's text), the TextFieldValue that the first commit's other search fields read
// as content.text (SearchBarLambda, SwitchableContentLambda).
import unnamed.TextFieldValue as InputValue
// Kind 11's request for a file is the controller's pending source (StateToggleHandler 0 builds it with the same values).
import unnamed.ImageSource as ImportLookup
// Kind 0 is the legacy text input adapter's session (CoroutineTask2 0, its twin): the adapter is the first commit's
// TextInputSession, whose inputSession is the request it holds while the input method runs; the owner whose localToScreen
// the request takes is the text input node (ColorPanelBinding's InputNode form); the request's initializer is a Function1.
import unnamed.InputNode as Listener
// Kind 24's write runs CanvasActionCoroutine 20 (the text written to the picked document, the form SuspendTask's
// keymap twin builds: context, uri, text); kind 26 is the profile library's load, PagesLoadContinuation 1's twin, whose
// list is WorkerTask 10 (the only kind that takes a Context; Keys.load runs it the same way).
// Its receiver is ui's PlatformTextInputSessionScope (launchTextInputSession's block), whose startInputMethod never returns;
// the session's view is Android's member, which the desktop scope doesn't hold.
import androidx.compose.ui.platform.PlatformTextInputSessionScope as Repository
import androidx.compose.foundation.text.selection.Selection.AnchorInfo
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
// Kind 15 is foundation's MutatorMutex.mutateWith block over the app's MutationGuard: its receiver is the block's T,
// which the library's block keeps as an Object (javap: $receiver), and its block a Function2 ($block), the kind's
// BinaryFunction.

    private fun CanvasTaskCoroutine2.applyHighlight(task: Any?): Any? {
        val colorTask = this.holder as AnimatableRef
        val pixelsTask = this.extra as AnimatableRef
        val clipTask = this.target as Ref.LongRef
        val session = this.host as EditorSession
        val ui = session.selectionRegistrar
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
            val colorSession = session.platformSelectionBehaviors
            if (colorSession == null) {
                result = null
            } else {
                val color = pixelsTask.value as CharSequence
                val startPacked = (colorTask.value as TextRange2).packedValue
                // Set before launching, so a resume after suspension treats task as the highlight
                // result.
                this.invoked = true

                // Nothing is highlighted for empty text or a collapsed range.
                val highlighted = if (color.length != 0 && !TextRange2.isCollapsed(startPacked)) {
                    val highlight = HighlightTask(colorSession, color, startPacked, null, 3.toByte())
                    zd.h0(colorSession.context as CoroutineContext, SuspendCall(highlight, colorSession, null, 16.toByte()), this)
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
                val current = ui.selectableMap.get(clipTask.value) as NameValue?
                if (current != null && current.getText() === pixelsTask.value) {
                    val layout = current.textLayoutResult() as TextLayoutResult?
                    if (layout != null) {
                        // The packed range keeps one offset in the high and one in the low 32 bits.
                        val headCol = (endPacked shr 32).toInt()
                        val anchorCol = (endPacked and 0xFFFFFFFFL).toInt()
                        val blockId = clipTask.value
                        // For example, endPacked (5 shl 32) or 9 gives head offset 5 and anchor
                        // offset 9.
                        val selection = SelectionSpan(
                            AnchorInfo(layout.getBidiRunDirection(headCol), headCol, clipTask.value),
                            AnchorInfo(layout.getBidiRunDirection(anchorCol), anchorCol, blockId),
                            false
                        )
                        val selections = MutableLongObjectMap<SelectionSpan>()
                        selections.set(blockId, selection)
                        ui.subselections = selections
                        session.onSelectionChange.invoke(selection)
                        // The applied selection replaces any pending one.
                        session.previousSelectionLayout = null
                    }
                }
            }
        }
        return rb2.a
    }

    private fun CanvasTaskCoroutine2.reportCancelled(task: Any?): Any? {
        val invoked = this.invoked
        if (!invoked) {
            xf1.H(task)
        }
        try {
            if (!invoked) {
                val ctx = this.extra as Context
                val uri = this.holder as Uri
                val name = this.target as String
                val importTask = CanvasActionCoroutine(ctx, name, uri, null, 20)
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
            host2.sendCanvasCommand(gf.Q(Pair("type", "cancel_keymap_import")))
        }
        return rb2.a
    }


    private fun CanvasTaskCoroutine2.loadKeymapList(task: Any?): Any? {
        val outError = this.target as MutableState
        val outLoadings = this.extra as MutableState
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
                val outList: MutableState
                if (invoked) {
                    outList = this.argument as MutableState
                    xf1.H(task)
                } else {
                    outList = this.holder as MutableState
                    val ctx = this.host as Context
                    // The output is kept in argument because the resume call reads it from there.
                    this.argument = outList
                    this.invoked = true
                    val list = zd.h0(ux.f, WorkerTask(ctx, null, 10), this)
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

// The wrapper lines only hold the cases: m's and invokeSuspend's heads as CanvasTaskCoroutine2 has them.
fun CanvasTaskCoroutine2.mUncalled(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = caseIndex.toInt()
        val targetArg = target
        val hostArg = host
        val holderArg = holder
        val extraArg = extra
        val created: CanvasTaskCoroutine2
        when (kind) {
            0 -> {
                val repository = hostArg as Repository?
                val dispatcher = extraArg as ActionDispatcher8?
                val inputSession = holderArg as TextInputSession?
                created = CanvasTaskCoroutine2(repository, dispatcher, targetArg as Listener?, inputSession, completion, 0.toByte())
                // Only cases 0, 2, 3 and the default case store value in argument. Case 15 stores
                // it in cachedValue, and every other case drops it.
                created.argument = value
                return created
            }
            3 -> {
                val node = hostArg as PlaceableNode?
                val cursor = extraArg as Cursor2?
                val options = holderArg as Options?
                created = CanvasTaskCoroutine2(node, cursor, targetArg as ActionTask3?, options, completion, 3.toByte())
                created.argument = value
                return created
            }
            4 -> {
                val range = hostArg as PageRange?
                val otherRange = extraArg as PageRange?
                val flag = holderArg as Ref.BooleanRef?
                created = CanvasTaskCoroutine2(range, otherRange, targetArg as AnimatableRef?, flag, completion, 4.toByte())
                return created
            }
            5 -> {
                val json = hostArg as JSONObject?
                val extraState = extraArg as MutableState?
                val holderState = holderArg as MutableState?
                created = CanvasTaskCoroutine2(json, extraState, targetArg as ColorUiSession?, holderState, completion, 5.toByte())
                return created
            }
            6 -> {
                val host = hostArg as CanvasHost?
                val json = extraArg as JSONObject?
                val holderState = holderArg as MutableState?
                created = CanvasTaskCoroutine2(host, json, targetArg as MutableState?, holderState, completion, 6.toByte())
                return created
            }
            8 -> {
                val animatable = hostArg as AnimatableRef?
                val text = extraArg as String?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(animatable, text, targetArg as PageRange?, controller, completion, 8.toByte())
            }
            9 -> {
                val json = hostArg as JSONObject?
                val uri = extraArg as Uri?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(json, uri, targetArg as AnimatableRef?, controller, completion, 9.toByte())
            }
            10 -> {
                val json = hostArg as JSONObject?
                val uri = extraArg as Uri?
                val controller = holderArg as ImportController?
                return CanvasTaskCoroutine2(json, uri, targetArg as Pair<*, *>?, controller, completion, 10.toByte())
            }
            11 -> {
                val controller = hostArg as ImportController?
                val json = extraArg as JSONObject?
                val otherJson = holderArg as JSONObject?
                return CanvasTaskCoroutine2(controller, json, targetArg as View?, otherJson, completion, 11.toByte())
            }
            12 -> {
                val gesture = hostArg as LazyListState?
                val extraState = extraArg as MutableState?
                val payload = holderArg as Payload?
                return CanvasTaskCoroutine2(gesture, extraState, this.target, payload, completion, 12.toByte())
            }
            14 -> {
                val catalog = hostArg as Catalog?
                val nodeHost = extraArg as NodeHost?
                val flow = holderArg as kotlinx.coroutines.flow.MutableStateFlow<Any?>?
                return CanvasTaskCoroutine2(catalog, nodeHost, targetArg as Float?, flow, completion, 14.toByte())
            }
            15 -> {
                val dispatchers = hostArg as MutationPriority?
                val transport = extraArg as MutationGuard?
                val job = holderArg as CanvasJobCoroutine?
                val task = CanvasTaskCoroutine2(dispatchers, transport, targetArg as Any?, job, completion, 15.toByte())
                // Case 15 keeps the scope in cachedValue, not in argument, so code reading
                // argument for this case gets null.
                task.cachedValue = value
                return task
            }
            17 -> {
                val host = hostArg as CanvasHost?
                val listState = extraArg as SlotTable?
                val holderState = holderArg as MutableState?
                return CanvasTaskCoroutine2(host, listState, targetArg as MutableState?, holderState, completion, 17.toByte())
            }
            20 -> {
                val json = hostArg as JSONObject?
                val renderer = extraArg as Renderer?
                val host = holderArg as CanvasHost?
                return CanvasTaskCoroutine2(json, renderer, targetArg as MutableState?, host, completion, 20.toByte())
            }
            22 -> {
                val json = hostArg as JSONObject?
                val extraState = extraArg as MutableState?
                val holderState = holderArg as MutableState?
                return CanvasTaskCoroutine2(json, extraState, targetArg as MutableState?, holderState, completion, 22.toByte())
            }
            23 -> {
                val gallery = hostArg as SelectionManager?
                val animatable = extraArg as AnimatableRef?
                val otherAnimatable = holderArg as AnimatableRef?
                return CanvasTaskCoroutine2(gallery, animatable, targetArg as Ref.LongRef?, otherAnimatable, completion, 23.toByte())
            }
            24 -> {
                val host = hostArg as CanvasHost?
                val context = extraArg as Context?
                val uri = holderArg as Uri?
                return CanvasTaskCoroutine2(host, context, targetArg as String?, uri, completion, 24.toByte())
            }
            26 -> {
                val context = hostArg as Context?
                val extraState = extraArg as MutableState?
                val holderState = holderArg as MutableState?
                return CanvasTaskCoroutine2(context, extraState, targetArg as MutableState?, holderState, completion, 26.toByte())
            }
            else -> {
                // Every unlisted case number, including any from 30 to 127 or a negative one, is
                // rebuilt with case number 29. The copy then behaves as case 29, not as the
                // original number.
                val broker = hostArg as PointerInputScope?
                val toggleJob = extraArg as ToggleValueJob?
                val updater = holderArg as StateUpdater2?
                val task = CanvasTaskCoroutine2(broker, toggleJob, targetArg as ClosableDensity?, updater, completion, 29.toByte())
                task.argument = value
                return task
            }
        }
}

fun CanvasTaskCoroutine2.invokeSuspendUncalled(result: Any?): Any? {
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            val unit = Unit
            when (caseIndex.toInt()) {
            0 -> {
              val m = holder as TextInputSession
              val records = host as Repository
              val failure: Throwable = if (invoked) {
                try {
                  ResultChecks.throwOnFailure(result)
                  // runSession is not expected to return normally. A normal resumption is turned
                  // into an exception, so the handle cleanup below runs on every exit.
                  throw KotlinNothingValueException()
                } catch (exception: Throwable) {
                  exception
                }
              } else {
                ResultChecks.throwOnFailure(result)
                val coroutineScope = argument as CoroutineScope
                val content = ContentHolder(records.view)
                val listener = target as Listener
                val commandSource = ColorPanelBinding(listener)
                val handle = TextInputHandle(records.view, commandSource, content)
                if (DebugFlags.isEnabled) {
                  CoroutineBuilders.launch(coroutineScope, null, ScopedTask(content, m, null, 9), 3)
                }
                val consumer = extra as Function1<Any?, Any?>?
                if (consumer != null) {
                  // The consumer sees the handle before it is stored on the session and before the
                  // session starts.
                  consumer.invoke(handle)
                }
                m.inputSession = handle
                try {
                  invoked = true
                  // invoked is set before the call, so any resumption, including a failed one,
                  // goes to the branch that clears the handle and rethrows.
                  callSuspending(this) { records.startInputMethod(handle) }
                  return suspended
                } catch (exception: Throwable) {
                  exception
                }
              }
              // The handle is dropped before the failure is rethrown, so the session never keeps a
              // handle whose run has ended.
              m.inputSession = null
              throw failure
            }
            3 -> {
              ResultChecks.throwOnFailure(result)
              val coroutineScope = argument as CoroutineScope
              val jobReference = host as PlaceableNode
              val actionTask = extra as Cursor2
              val uriTask = holder as Options
              CoroutineBuilders.launch(coroutineScope, null, BoundTask(actionTask, uriTask, jobReference, null, 4), 3)
              // Both tasks share jobReference. Only the second launch's job is returned.
              return CoroutineBuilders.launch(coroutineScope, null, ScopedTask(target as LaunchTarget, jobReference, null, 16), 3)
            }
            4 -> {
              ResultChecks.throwOnFailure(result)
              val pageRange = host as PageRange
              val clipTaskPointer = pageRange.element
              // A zero pointer means nothing was allocated, so each native object is freed only
              // when it was actually set.
              if (clipTaskPointer != 0L) {
                Native.clipTaskFree(clipTaskPointer)
              }
              val clipPointer = (extra as PageRange).element
              if (clipPointer != 0L) {
                Native.clipFree(clipPointer)
              }
              // The file is deleted unless the flag was set. A null file is skipped.
              if (!(holder as Ref.BooleanRef).element) {
                val file = ((target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as File?)
                file?.delete()
              }
              return unit
            }
            5 -> {
              val assetFeedback = host as JSONObject?
              val neverShowAgain = holder as MutableState
              val confirm = extra as MutableState
              if (invoked) {
                ResultChecks.throwOnFailure(result)
              } else {
                ResultChecks.throwOnFailure(result)
                if (!(confirm.value as Boolean)) {
                  return unit
                }
                // With neverShowAgain set, both flags are reset and the picked color is applied at
                // once. This happens only when the feedback exists and is not marked "editor", and
                // there is no delay in this path.
                if (neverShowAgain.value as Boolean) {
                  if (assetFeedback != null && !assetFeedback.optBoolean("editor")) {
                    confirm.value = false
                    neverShowAgain.value = false
                    val colorAsset = assetFeedback.optJSONObject("picked")
                    if (colorAsset != null) {
                      (target as ColorUiSession).tryApply(null, JsonBuilder.objectOf(Pair("op", "color"), Pair("color", colorAsset)))
                    }
                  }
                  return unit
                }
                invoked = true
                // With confirm set and neverShowAgain not set, the confirmation stays visible for
                // 1500 ms.
                if (Modifiers.delay(1500L, this) === suspended) {
                  return suspended
                }
              }
              // neverShowAgain may have been set during the delay, and in that case confirm is
              // left as it is.
              if (!(neverShowAgain.value as Boolean)) {
                confirm.value = false
              }
              return unit
            }
            6 -> {
              ResultChecks.throwOnFailure(result)
              val host2 = host as CanvasHost
              // The sheet gets the current query text and the "value" object. getJSONObject throws
              // when "value" is missing.
              val mutableRect = JsonBuilder.objectOf(Pair("type", "swatch_sheet"), Pair("query", ((holder as MutableState).value as InputValue).content.text), Pair("current", (extra as JSONObject).getJSONObject("value")))
              val remove = target as MutableState
              // The sheet's reply is stored by ValueUpdater 7 (the reply's JSON object, else null).
              host2.requestWithReply(mutableRect, ValueUpdater(remove, 7))
              return unit
            }
            8 -> {
              val pageRange = target as PageRange
              ResultChecks.throwOnFailure(result)
              val file = host as kotlin.jvm.internal.Ref.ObjectRef<Any?>
              // detachFd hands over the raw descriptor, and the ParcelFileDescriptor no longer
              // closes it. Closing it is left to the native side.
              val j = ParcelFileDescriptor.open((file.element as File?), 805306368).detachFd()
              val format = extra as String?
              if (format == "export") {
                val controller = (holder as ImportController).exportOptions
                if (controller != null) {
                  Native.projectExportOptions(pageRange.element, controller.toString())
                }
              }
              Native.projectWork(pageRange.element, j, "")
              return unit
            }
            9 -> {
              val uri = extra as Uri?
              val canvasController = holder as ImportController
              ResultChecks.throwOnFailure(result)
              val descriptor = host as JSONObject?
              val descriptorRepr = if (descriptor != null) descriptor.optJSONObject("location")?.getString("uri") else descriptor
              // The destination check runs only when the descriptor's stored location is this same
              // uri. A mismatch fails with the "destination_changed" text and writes nothing.
              if (descriptorRepr == uri.toString()) {
                val level = canvasController.destinationKey(uri.toString(), 0L)
                val raw = descriptor.toString()
                val flag = Native.sessionDestinationMatches(raw, level)
                if (!flag) {
                  val id = canvasController.canvasHost.strings().getJSONObject("document_delivery_copy").getString("destination_changed")
                  Checks.fail(id)
                  return null
                }
              }
              val areaID = canvasController.context.contentResolver
              // Mode "wt" truncates existing content, so a shorter file leaves no old bytes
              // behind.
              val output = areaID.openOutputStream(uri!!, "wt")
              if (output != null) {
                val relatedID = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // use closes both streams even when the copy throws. The output is flushed only
                // after a complete copy.
                output.use { stream ->
                  FileInputStream(relatedID.element as File).use { source ->
                    ResultUtil.copy(source, stream)
                  }
                  stream.flush()
                }
                return unit
              }
              // A null stream from the resolver is reported as a save failure.
              val coroutineScope = canvasController.saveFailedMessage()
              Checks.fail(coroutineScope)
              return null
            }
            10 -> {
              return processAction(result)
            }
            11 -> {
              ResultChecks.throwOnFailure(result)
              val u = host as ImportController
              val id = extra as JSONObject?
              val vec2 = holder as JSONObject
              val flag = target as View
              val b = flag.display
              val payload = DisplayUtils.displayMetricsJson(b)
              val buffer = u.pendingUris
              val extensions = u.canvasHost
              val e = id?.getInt("id")
              // A request is identified by (epoch, id). With no id the pair is null, so two calls
              // without a request in a row also stop here.
              val pair = if (e != null) Pair(vec2.optLong("epoch"), e.toInt()) else null
              // The same request arriving again is ignored, so each id within an epoch is handled
              // once.
              if (pair == u.currentRequest) {
                return unit
              }
              u.currentRequest = pair
              // currentVersion is updated before dispatch, because several branches below read it
              // with !!.
              u.currentVersion = Pair(vec2.optLong("epoch"), vec2.optLong("revision"))
              if (id != null) {
                val request = id.getJSONObject("kind").getJSONObject("request")
                val type = request.getString("type")
                when (type) {
                  "import_lookup" -> {
                    val longValue = (u.currentVersion!!.first as Number).toLong()
                    val longValue2 = (u.currentVersion!!.second as Number).toLong()
                    u.pickLocation(ImportLookup(id, longValue, longValue2))
                  }
                  "export" -> {
                    // Stale export options are cleared before the export task starts.
                    u.exportOptions = null
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(extensions), null, SuspendWorker(id, request, u, e, vec2, null, 3), 3)
                  }
                  "new" -> {
                    u.pendingNew = id
                    // A new request starts unconfirmed, and the task launched below works from
                    // pendingNew.
                    u.newConfirmed = false
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(extensions), null, BoundTask(id, payload, u, null, 13), 3)
                  }
                  "copy" -> {
                    val imageWEB = u.copyHelper
                    val imageID = id.getInt("id")
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(imageWEB.owner), null, CopyTask(imageID, imageWEB, null, 1), 3)
                  }
                  "open" -> {
                    // "open" uses the oldest queued uri first and asks for a location only when
                    // none is queued.
                    if (buffer.isEmpty()) {
                      val e3 = (u.currentVersion!!.first as Number).toLong()
                      val r = (u.currentVersion!!.second as Number).toLong()
                      u.pickLocation(ImportLookup(id, e3, r))
                    } else {
                      val d = (buffer.removeFirst() as Uri)
                      u.deliver(id, d, u.currentVersion)
                    }
                  }
                  "save" -> {
                    val location2 = request.optJSONObject("location")
                    // "save" writes straight to a stored location, otherwise it asks for one.
                    if (location2 != null) {
                      val uri3 = Uri.parse(location2.getString("uri"))
                      u.deliver(id, uri3, u.currentVersion)
                    } else {
                      val portsequence = (u.currentVersion!!.first as Number).toLong()
                      val mutableTextColor = (u.currentVersion!!.second as Number).toLong()
                      u.pickLocation(ImportLookup(id, portsequence, mutableTextColor))
                    }
                  }
                  "paste" -> {
                    // The paste task is CanvasJobCoroutine 6 (the controller and the request: taken into a running
                    // capture, else placed as the "place" branch below places it).
                    CoroutineBuilders.launch(LifecycleScopes.scopeOf(extensions), null, CanvasJobCoroutine(u, id, null, 6), 3)
                  }
                  "place" -> {
                    UriImporter.place(u.placer, id, false, null, 12)
                  }
                }
              }
              return unit
            }
            12 -> {
              if (invoked) {
                ResultChecks.throwOnFailure(result)
                return unit
              }
              ResultChecks.throwOnFailure(result)
              val array = (host as LazyListState)
              val session = extra as MutableState
              val repo1 = EventTaskHelper(array, session, 23)
              val command = snapshotFlow(repo1)
              val request = holder as Payload
              val snapshot5 = target
              val repo3 = Block(snapshot5, request, 1)
              invoked = true
              if (callSuspending(this) { command.collect(repo3) } === suspended) {
                return suspended
              }
              return unit
            }
            14 -> {
              val repo2 = extra as Flow<Any?>
              val publisher = holder as kotlinx.coroutines.flow.MutableStateFlow<Any?>
              // state records the pending suspension point. 1 and 3 are direct collection, 2 is
              // the wait on the subscription count, and 4 is collectLatest.
              when (state.toInt()) {
                0 -> {
                  ResultChecks.throwOnFailure(result)
                  val repo = host as SharingStarted
                  // With the eager start, collection begins immediately.
                  if (repo === SharingStarted.Eagerly) {
                    state = 1
                    if (callSuspending(this) { repo2.collect(publisher) } === suspended) {
                      return suspended
                    }
                    return unit
                  }
                  // Any start other than eager or lazy turns the subscription count into commands.
                  // These are filtered and passed through distinct, and collectLatest cancels the
                  // previous handling when a new command arrives.
                  if (repo !== SharingStarted.Lazily) {
                    val counts = publisher.subscriptionCount
                    val startCommand = StartCommandTask(repo, null, 3)
                    val commandFlow = ChannelFlowTransformLatest<Int, SharingCommand>(startCommand, counts, EmptyContext.empty, -2, BufferOverflow.SUSPEND)
                    val predicate = BitmapFrameTask(2, null, 7) as suspend (SharingCommand) -> Boolean
                    val commands = FlowOps.distinct(FlowOps.distinct(commandFlow.dropWhile(predicate)))
                    val initial = target as Float?
                    val collector = SuspendTask(repo2, publisher, initial, 10) as suspend (Any?) -> Unit
                    state = 4
                    if (callSuspending(this) { commands.collectLatest(collector) } === suspended) {
                      return suspended
                    }
                    return unit
                  }
                  val counts = publisher.subscriptionCount
                  val predicate = BitmapFrameTask(2, null, 2) as suspend (Int) -> Boolean
                  state = 2
                  // With the lazy start, collection waits until the subscription count meets the
                  // predicate, then continues to the collect below.
                  if (callSuspending(this) { counts.first(predicate) } === suspended) {
                    return suspended
                  }
                }
                1, 3, 4 -> {
                  ResultChecks.throwOnFailure(result)
                  return unit
                }
                2 -> {
                  ResultChecks.throwOnFailure(result)
                }
                else -> {
                  Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
              }
              state = 3
              if (callSuspending(this) { repo2.collect(publisher) } === suspended) {
                return suspended
              }
              return unit
            }
            15 -> {
              var guard = extra as MutationGuard?
              val lock: SuspendLock
              val owner: MutationOwner
              var outcome: Any? = null
              var failure: Throwable? = null
              // State 2 is the resume after the block itself suspended. Its result or failure goes
              // to the release code below.
              if (state.toInt() == 2) {
                guard = argument as MutationGuard?
                if (guard != null) {
                  StateOps.set(guard.marker, 0)
                }
                lock = this.lock as SuspendLock
                owner = this.owner as MutationOwner
                try {
                  ResultChecks.throwOnFailure(result)
                  outcome = result
                } catch (exception: Throwable) {
                  failure = exception
                }
              } else {
                val block: BinaryFunction<Any?, Any?, Any?>
                val receiver: Any?
                if (state.toInt() == 0) {
                  ResultChecks.throwOnFailure(result)
                  val scope = this.owner as CoroutineScope
                  val priority = host as MutationPriority
                  val job = scope.context().get(ContextKeys.JOB) as JobHandle
                  owner = MutationOwner(priority, job)
                  // The new owner takes over the guard before the lock is awaited.
                  guard!!.takeOver(owner)
                  lock = guard.lock
                  block = holder as BinaryFunction<Any?, Any?, Any?>
                  receiver = target as Any?
                  this.owner = owner
                  this.lock = lock
                  argument = block
                  iterator = receiver
                  // The guard, block and receiver are kept in fields because the lock may suspend,
                  // and state 1 reads them back.
                  held = guard
                  state = 1
                  if (callSuspending(this) { lock.lock() } === suspended) {
                    return suspended
                  }
                } else if (state.toInt() == 1) {
                  guard = held as MutationGuard?
                  receiver = iterator as Any?
                  block = argument as BinaryFunction<Any?, Any?, Any?>
                  lock = this.lock as SuspendLock
                  owner = this.owner as MutationOwner
                  ResultChecks.throwOnFailure(result)
                } else {
                  Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
                }
                try {
                  // The fields are saved again before the block runs because the block may
                  // suspend, and state 2 reads the guard from argument.
                  this.owner = owner
                  this.lock = lock
                  argument = guard
                  iterator = null
                  held = null
                  state = 2
                  outcome = block.apply2(receiver, this)
                } catch (exception: Throwable) {
                  failure = exception
                }
                if (failure == null && outcome === suspended) {
                  return suspended
                }
              }
              // Clears the current owner only while it is still this one.
              if (failure != null) {
                try {
                  val current = guard!!.currentMutator
                  // The loop retries only while the swap fails yet the owner is still this one.
                  // Once another owner has replaced it, the loop stops without clearing.
                  while (!current.compareAndSet(owner, null) && current.get() === owner) {
                  }
                  throw failure
                } finally {
                  // The lock is released on both paths, and a failure from the block is rethrown
                  // only after the release.
                  lock.unlock(null)
                }
              }
              try {
                val current = guard!!.currentMutator
                while (!current.compareAndSet(owner, null) && current.get() === owner) {
                }
              } finally {
                lock.unlock(null)
              }
              return outcome
            }
            17 -> {
              ResultChecks.throwOnFailure(result)
              val snapshot9 = host as CanvasHost
              val repo5 = extra as SlotTable
              val colorPickerSession = holder as MutableState
              val event = Gestures.toJson(repo5, colorPickerSession)
              val sql2 = target as MutableState
              val repo7 = Updater(sql2, 3)
              val event2 = CanvasActionTask(0, snapshot9, event, repo7, true)
              CanvasHost.runOnCanvas(event2, snapshot9)
              return unit
            }
            20 -> {
              val canvasHost = holder as CanvasHost
              ResultChecks.throwOnFailure(result)
              val id = host as JSONObject?
              if (id != null) {
                val intId = id.getInt("id")
                val imagePanDelta = id.getJSONObject("kind").getJSONObject("request").getString("type") == "import"
                val isZoomGesture = CompletableDeferred<Any?>()
                // The completable is always completed on non-import requests, and for import
                // requests when the picker cannot be launched. Otherwise it is left for the picker
                // result.
                if (imagePanDelta) {
                  (target as MutableState).value = isZoomGesture
                  try {
                    (extra as Renderer).launch(arrayOf("image/*"))
                  } catch (panX: Exception) {
                    isZoomGesture.complete(null)
                    val message = panX.message
                    val path = message ?: canvasHost.getConfig().getString("action_failed")
                    CanvasHost.showError(canvasHost, path)
                  }
                } else {
                  isZoomGesture.complete(null)
                }
                val uri = ChannelTask(canvasHost, intId, isZoomGesture, imagePanDelta, null, 1)
                // The channel task is launched for both kinds of request, with the same
                // completable.
                CoroutineBuilders.launch(LifecycleScopes.scopeOf(canvasHost), null, uri, 3)
              }
              return unit
            }
            22 -> {
              ResultChecks.throwOnFailure(result)
              // Nothing changes while either flag is set.
              if ((extra as MutableState).value as Boolean) {
                return unit
              }
              if ((holder as MutableState).value as Boolean) {
                return unit
              }
              val deviceStates = host as JSONObject
              val deviceConfigurationChange = deviceStates.getJSONObject("rendition").toString()
              val eventManager = deviceConfigurationChange
              // The toString round trip stores a separate JSONObject, so later edits to the state
              // do not reach the host object.
              val unsupportedEvent = JSONObject(eventManager)
              val nocopy = target as MutableState
              nocopy.value = unsupportedEvent
              return unit
            }
            23 -> {
                return applyHighlight(result)
            }
            24 -> {
                return reportCancelled(result)
            }
            26 -> {
                return loadKeymapList(result)
            }
            else -> {
              // Foundation's detectTapAndPress body (TapGestureDetectorKt$detectTapAndPress$2, by its bytecode): the
              // pointer input scope, onPress (a Function3), the press scope (PressGestureScopeImpl) and onTap (a
              // Function1), each gesture run through awaitEachGesture (runGesture); PointerStep is its
              // anonymous per-gesture block, which no file holds.
              if (invoked) {
                ResultChecks.throwOnFailure(result)
                return unit
              }
              ResultChecks.throwOnFailure(result)
              val k = argument as CoroutineScope
              val vg = host as PointerInputChange
              val p = extra as Function3<*, *, *, *>
              val values = holder as PressGestureHandler
              val m = target as Function1<*, *>
              val repo7 = PointerStep(k, values, p, m, null, 2)
              invoked = true
              if (GestureHelpersLibrary.runGesture(vg, repo7, this) === suspended) {
                return suspended
              }
              return unit
            }
            }
            return unit
}
