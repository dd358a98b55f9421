/*
 * Composable helpers and suspending pointer-gesture routines for a canvas host UI, with small
 * geometry, bundle and window utilities alongside. The composables share one pattern: open a
 * group, read composition locals, and keep callbacks in remembered slots that are rebuilt only
 * when a captured instance changes, so the order of rememberedValue calls must stay the same in
 * every composition. The gesture functions wait for a press, pass drag progress to a listener or
 * handler through dragUntilUp, consume leftover pointer changes when the drag completes, and
 * report cancellation before rethrowing it. ActionPanel shows an action as a dialog or a side
 * surface, sendPanelAction posts a command map to the CanvasHost, and ExportEffects ties a
 * document-creation launcher to the panel's busy state.
 */
@file:JvmName("CanvasComposeKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.Window
import art.capycanvas.CanvasHost
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.Modifier
import unnamed.AnyCallback0 as Callback0
import unnamed.AnyCallback1 as Callback1
import unnamed.AnyCallback2 as Callback2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Surfaces as Panels
import unnamed.CanvasStateHolder as PanelController
import unnamed.OpMessageTask as ControllerAction
import unnamed.CanvasState as HostScope
import unnamed.TransitionNode as TransitionRunner
import unnamed.SharedState as StateHolder
import unnamed.AccessRole as RoleValue
import unnamed.ShortcutMenuAction as HostRestart
import unnamed.MultiStepCallback as SyncDisposer
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import unnamed.TaskDispatcher2 as BoundCallback
import unnamed.CallbackDispatcher as HandlerCallback
import unnamed.ResultDispatcher2 as DragCallback
import unnamed.InputListener as DragListener
import unnamed.GestureCallback as PressHandler
import androidx.compose.ui.input.pointer.PointerEvent as GestureEvent
import unnamed.CanvasHostAction as HostLevelCallback
import unnamed.DispatchLambda2 as ContentLambda
import androidx.compose.ui.input.pointer.PointerInputScope as InputScope
import androidx.compose.ui.input.pointer.PointerInputScope as InputNode
import unnamed.StateHandle as nr1
import unnamed.EmptyMap as EmptyMapping
import unnamed.BundleValues as MapBuilder
import unnamed.CreateDocumentContract as DocumentContract
import unnamed.PageNavigator as ChildAnimation
import androidx.compose.animation.core.AnimationVector1D as AnimVector
import unnamed.DocumentLaunchers as UiKit
import unnamed.StrokeExportTask as EffectTask
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.MutatePriority
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Attaches host tracking to a modifier: a remembered identity token plus the host, view, a screen
 * level and an optional window value feed a disposable effect, a side effect and an on-positioned
 * callback; when tracking is skipped the modifier comes back unchanged.
 */
@JvmName("interactive")
fun hostTracked(modifier: Modifier, enabled: Boolean, composer: Composer, defaultMask: Int): Modifier {
    composer.startGroup(-1804752909)
    var skip = true
    // With defaultMask zero and enabled false, skip stays true; in every other case the boolean
    // screen local decides, and a true local means tracking runs.
    if (if (defaultMask != 0) false else !enabled) {
        composer.startGroup(-993203980)
    } else {
        composer.startGroup(799245521)
        skip = !(composer.consume(ScreenLocals.booleanLocal) as Boolean)
    }
    // Closes the branch group opened just above; the outer group is closed separately on both the
    // early-return path and the normal path.
    composer.end(false)
    if (skip) {
        composer.end(false)
        return modifier
    }
    val host = composer.consume(HostLocals.hostLocal) as CanvasHost
    val view = composer.consume(AndroidLocals.viewLocal) as View
    // The token is created once per call site and kept for as long as this slot lives, so it gives
    // the host a stable identity for this modifier across recompositions.
    var token = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (token === empty) {
        token = Any()
        composer.updateRememberedValue(token)
    }
    // These four values key the disposable effect, so a change in any of them disposes the old
    // registration and runs a new one; level is left out and only rebuilds the later callbacks.
    val keys = arrayOfNulls<Any>(4)
    keys[0] = host
    keys[1] = token
    keys[2] = view
    val level = (composer.consume(ScreenLocals.intLocal) as Number).toInt()
    val extra = composer.consume(WindowLocals.intLocal) as Int?
    keys[3] = extra
    val keysChanged = composer.changedInstance(host) or composer.changedInstance(token)
    var disposable = composer.rememberedValue()
    if (keysChanged || disposable === empty) {
        disposable = HostCallback(6.toByte(), host, token)
        composer.updateRememberedValue(disposable)
    }
    Effects.disposableEffectKeys(keys, disposable as Callback1, composer)
    // Each later callback captures more inputs than the one before, so its change check adds those
    // inputs; a new level rebuilds the side-effect and positioned callbacks but not the
    // disposable.
    val levelChanged = composer.changedInstance(host) or composer.changedInstance(token) or composer.changedInt(level)
    var update = composer.rememberedValue()
    if (levelChanged || update === empty) {
        update = HostLevelCallback(2.toByte(), level, host, token)
        composer.updateRememberedValue(update)
    }
    Effects.sideEffect(update as Callback0, composer)
    val viewChanged = composer.changedInstance(host) or composer.changedInstance(token) or
        composer.changedInt(level) or composer.changedInstance(view) or composer.changed(extra)
    var positioned = composer.rememberedValue()
    if (viewChanged || positioned === empty) {
        val callback = HostViewCallback(host, token, level, view, extra, 1.toByte())
        composer.updateRememberedValue(callback)
        positioned = callback
    }
    // The positioned callback is the one recreated when host, token, level, view or extra changes,
    // so it always sees the latest values.
    val result = ModifierHooks.onPositioned(modifier, positioned as Callback1)
    composer.end(false)
    return result
}

/**
 * toInt truncates toward zero, so a left of 1.9 becomes 1 and a left of -1.9 becomes -1;
 * fractional bounds can shrink by up to one pixel on each side.
 */
fun Bounds.toAndroidRect(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun Rect2.toRectF(): RectF = RectF(left, top, right, bottom)

fun RectF.fromRectF(): Rect2 = Rect2(left, top, right, bottom)

@JvmName("awaitDragGesture")
suspend fun detectLongPressDrag(scope: GestureScope, listener: DragListener, event: GestureEvent) {
    try {
        val down = ListOps.first(event.changes) as PointerInputChange
        val pressed = Gestures.awaitLongPress(scope, down.id) as PointerInputChange?
        if (pressed != null) {
            val position = pressed.position
            val slop = Gestures.touchSlop(scope.viewConfiguration(), down.type)
            // For example, a down at (10,10), a long press at (13,14) and a slop of 8: the
            // distance is 5, below 8, so the drag starts at the long-press position.
            if (Offsets.distance(Offsets.minus(down.position, position)) < slop) {
                listener.onStart(position, DragStartKinds.DEFAULT)
                val completed = Gestures.dragUntilUp(scope, pressed.id, DragCallback(listener, 1.toByte())) as Boolean
                // A completed drag means the pointer lifted normally; its final changes are
                // consumed so other detectors don't act on the same release.
                if (completed) {
                    val changes = scope.owner.lastEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerInputChange
                        if (Checks.needsConsume(change)) {
                            change.consume()
                        }
                    }
                    listener.onEnd()
                } else {
                    listener.onCancel()
                }
            }
        }
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

@JvmName("awaitTapOrLongPress")
suspend fun detectPressDrag(scope: GestureScope, listener: DragListener, event: GestureEvent, typeCode: Int) {
    try {
        val down = ListOps.first(event.changes) as PointerInputChange
        val pointerId = down.id
        // A typeCode of 3 or more gives OTHER; any lower code, including 1, gives MOUSE.
        listener.onStart(down.position, if (typeCode > 2) InputKinds.OTHER else InputKinds.MOUSE)
        val dragOffset = Ref.LongRef()
        // Unspecified offset until the pointer moves.
        dragOffset.value = 9205357640488583168L
        val timeout = scope.viewConfiguration().longPressTimeout()
        // The watcher writes the offset it saw into dragOffset; a null result means the timeout
        // passed with none of the other outcomes, which is treated as Timeout.
        var outcome = scope.withTimeoutOrNull(timeout, LongPressWatcher(pointerId, dragOffset, null)) as DragOutcome?
        if (outcome == null) {
            outcome = DragOutcome.Timeout
        }
        if (outcome == DragOutcome.Cancel) {
            listener.onCancel()
            return
        }
        if (outcome == DragOutcome.Up) {
            listener.onEnd()
            return
        }
        // Only the Drag outcome replays the accumulated offset; after a Timeout the drag goes on
        // from the start position without an initial onDrag.
        if (outcome == DragOutcome.Drag) {
            listener.onDrag(dragOffset.value)
        }
        val completed = Gestures.dragUntilUp(scope, pointerId, DragCallback(listener, 2.toByte())) as Boolean
        if (completed) {
            val changes = scope.owner.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerInputChange
                if (Checks.needsConsume(change)) {
                    change.consume()
                }
            }
            listener.onEnd()
        } else {
            listener.onCancel()
        }
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

@JvmName("rememberNamedState")
fun rememberTransitionFrom(holder: StateHolder, label: String?, composer: Composer, flags: Int): TransitionRunner {
    // Whether the holder changed is decided from the caller's flag bits, falling back to
    // composer.changed when those bits leave it open.
    val changed = ((flags and 6) xor 6) > 4 && composer.changed(holder) || flags == 52
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (changed || remembered === empty) {
        // The transition is built with snapshot read observation switched off, so reads made
        // during construction don't subscribe this composition; the finally block restores the
        // observer even if construction throws.
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.enterNonObservable(snapshot)
        val created: TransitionRunner
        try {
            created = TransitionRunner(holder, null, label)
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
        composer.updateRememberedValue(created)
        remembered = created
    }
    val transition = remembered as TransitionRunner
    composer.startGroup(-1356407283)
    // Reading source through State subscribes this composition, so a new source value triggers
    // recomposition and a new target.
    transition.updateTarget((holder.source as State<Any?>).getValue(), composer, 0)
    composer.end(false)
    val transitionChanged = composer.changed(transition)
    var disposer = composer.rememberedValue()
    if (transitionChanged || disposer === empty) {
        disposer = TransitionDisposer(transition, 0.toByte())
        composer.updateRememberedValue(disposer)
    }
    // The disposable effect is keyed on the transition itself, so replacing the transition
    // disposes the registration made for the old one.
    Effects.disposableEffect(transition, disposer as Callback1, composer)
    return transition
}

@JvmName("rememberStateOf")
fun rememberTransition(target: Any?, label: String?, composer: Composer, flags: Int, defaultMask: Int): TransitionRunner {
    var resolvedLabel = label
    // A nonzero defaultMask means the caller left label at its default, which is null here.
    if (defaultMask != 0) {
        resolvedLabel = null
    }
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        remembered = TransitionRunner(StateHolder(target, 10.toByte()), null, resolvedLabel)
        composer.updateRememberedValue(remembered)
    }
    val transition = remembered as TransitionRunner
    // The target is passed on every composition, so a new value starts a transition on the same
    // instance rather than creating another.
    transition.updateTarget(target, composer, (flags and 8) or 0x30 or (flags and 0xe))
    var disposer = composer.rememberedValue()
    if (disposer === empty) {
        disposer = TransitionDisposer(transition, 1.toByte())
        composer.updateRememberedValue(disposer)
    }
    Effects.disposableEffect(transition, disposer as Callback1, composer)
    return transition
}

@JvmName("ShowPanelDialog")
fun ActionPanel(
    host: CanvasHost,
    scope: HostScope,
    state: JSONObject?,
    action: JSONObject?,
    id: String,
    controller: PanelController,
    composer: Composer,
    flags: Int,
) {
    composer.startRestartGroup(-898865310)
    // Each parameter contributes its own changed bits; the combined dirty value decides below
    // whether the body runs or the group is skipped.
    val changedBits = flags or (2 shl (if (composer.changedInstance(host)) 1 else 0)) or
        (16 shl (if (composer.changedInstance(scope)) 1 else 0)) or
        (128 shl (if (composer.changedInstance(state)) 1 else 0)) or
        (1024 shl (if (composer.changedInstance(action)) 1 else 0))
    val dirty = (65536 shl (if (composer.changed(controller)) 1 else 0)) or changedBits
    if (composer.shouldExecute(dirty and 1, (0x10493 and dirty) != 66706)) {
        if (action == null) {
            // This early return still ends the restart group and registers a restart block, so the
            // composable recomposes once action is no longer null.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = CanvasActionLambda(host, scope, state, action, id, controller, 0.toByte())
            }
            return
        }
        val palette = composer.consume(HostLocals.paletteLocal) as Palette
        // The panel content is built once here and used only by the surface form; the dialog form
        // builds its own body lambda.
        val content = Composables.lambda(
            -688543551,
            ContentLambda(action, palette, host, id, controller, 6.toByte()),
            composer
        )
        val config = host.getConfig()
        // A layout.phone object in the host config switches to the dialog form. A config without
        // a "layout" key has no phone.
        val phone = config?.optJSONObject("layout")?.optJSONObject("phone")
        val empty = ComposerConstants.EMPTY
        if (phone != null) {
            composer.startGroup(1026102653)
            // getJSONObject and getString throw JSONException when the key is missing, so an
            // action shown on phone must carry both dialog and title.
            val dialog = action.getJSONObject("dialog")
            val title = action.getString("title")
            val hostChanged = composer.changedInstance(host)
            val controllerBits = 0x30000 and dirty
            // Dismiss and confirm callbacks are rebuilt when the host instance or the controller's
            // dirty bits change, keeping them bound to the current pair.
            val dismissChanged = hostChanged or (controllerBits == 131072)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = ControllerAction(controller, host, 2.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Callback0
            val confirmChanged = composer.changedInstance(host) or (controllerBits == 131072)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ControllerAction(controller, host, 3.toByte())
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Callback0
            val texts = host.getConfig()!!
            // The apply label is read from common.apply in the host config; a config without it
            // throws here.
            val applyLabel = texts.getJSONObject("common").getString("apply")
            Dialogs.dialog(
                host, dialog, title, false, null, onDismiss, null, onConfirm, false, applyLabel, "$id-panel",
                440.0f, null, false, null, false, false, false, null, null, null, null, null, null, null,
                Composables.lambda(-2022374526, DialogBody(action, id, host, controller, 5.toByte()), composer),
                null, composer, dirty and 6, 48, 196608, 100659544
            )
            composer.end(false)
            // This path ends the restart group itself and returns, so the shared ending below runs
            // only for the surface form and the skipped case.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = CanvasActionLambda(host, scope, state, action, id, controller, 1.toByte())
            }
            return
        }
        composer.startGroup(1023592800)
        composer.end(false)
        val backChanged = composer.changedInstance(host) or ((0x30000 and dirty) == 131072)
        var back = composer.rememberedValue()
        if (backChanged || back === empty) {
            back = ControllerAction(controller, host, 4.toByte())
            composer.updateRememberedValue(back)
        }
        // The back handler runs the controller action built just above, keeping back presses in
        // step with the host and controller.
        UiKit.backHandler(false, back as Callback0, composer, 0, 1)
        val width = NodeOps.width(Modifier.Companion, 240.0f)
        // The layout callback depends only on state and scope, so a new host or controller leaves
        // it in place.
        val layoutChanged = composer.changedInstance(state) or composer.changedInstance(scope)
        var layout = composer.rememberedValue()
        if (layoutChanged || layout === empty) {
            layout = ScopeLayout(1.toByte(), scope, state)
            composer.updateRememberedValue(layout)
        }
        // Both forms tag their root with the same id-panel string, so a test lookup by that tag
        // works in either layout.
        Panels.surface(
            ModifierExtras.testTag(
                ScreenLocals.bindScope(
                    ModifierHooks.layoutWith(width, layout as Callback3),
                    scope, false, false, composer, dirty and 0x30, 6
                ),
                "$id-panel"
            ),
            CornerShapes.flat, palette.surface, palette.textPrimary, 0.0f, 8.0f,
            Composables.lambda(96265703, BlockWrapper(content, 10.toByte()), composer), composer, 80
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup() ?: return
    restart.updateBlock = CanvasActionLambda(host, scope, state, action, id, controller, 2.toByte())
}

@JvmName("dispatchAction")
fun sendPanelAction(host: CanvasHost, controller: PanelController, action: JSONObject) {
    val entries = arrayOfNulls<KeyValue>(2)
    val type = controller.type as String
    entries[0] = KeyValue("type", type)
    entries[1] = KeyValue("action", action)
    host.sendCanvasCommand(MapOps.mapOf(entries))
}

/**
 * Provides a content color and a text style to content, where the style is merged over the one
 * already in scope so fields it leaves unspecified are inherited.
 */
fun ProvideContentStyle(color: Long, style: TextStyle, content: ContentSlot, composer: Composer, flags: Int) {
    composer.startRestartGroup(-684938728)
    var dirty = (2 shl (if (composer.changedLong(color)) 1 else 0)) or flags or
        (16 shl (if (composer.changed(style)) 1 else 0))
    // When the caller's flags already carry the content's changed bits, the instance check is not
    // repeated.
    if ((flags and 0x180) == 0) {
        dirty = dirty or (128 shl (if (composer.changedInstance(content)) 1 else 0))
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val values = arrayOfNulls<ProvidedValue<*>>(2)
        val styleLocal = TextViews.styleLocal
        val merged = (composer.consume(styleLocal) as TextStyle).merge(style)
        values[0] = ContentLocals.color.provides(ColorBox(color))
        values[1] = styleLocal.provides(merged)
        Composables.provide(values, content, composer, 8 or ((dirty shr 3) and 0x30))
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = ContentWrapper(color, style, content, flags)
    }
}

/**
 * Emits one layout node with a fixed content policy and the given modifier, then runs content as
 * its children.
 */
fun LayoutBox(modifier: Modifier, content: ContentSlot, composer: Composer, flags: Int) {
    composer.startRestartGroup(-1854833411)
    val dirty = flags or (2 shl (if (composer.changed(modifier)) 1 else 0))
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        var remembered = composer.rememberedValue()
        // The policy is remembered once, so every recomposition hands the node the same instance
        // and the policy setter sees no change.
        if (remembered === ComposerConstants.EMPTY) {
            remembered = LayoutPolicies.contentPolicy
            composer.updateRememberedValue(remembered)
        }
        val policy = remembered as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierCore.materialize(composer, modifier)
        composer.startNode()
        // A node is created only during first insertion; on recomposition the existing node is
        // reused and only its changed properties are set.
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeOps.set(Layouts.SET_POLICY, composer, policy)
        NodeOps.set(Layouts.SET_LOCALS, composer, locals)
        NodeOps.set(Layouts.SET_KEY_HASH, composer, keyHash)
        // Reconcile runs before the modifier is set, so the materialized modifier is applied to a
        // node whose locals and policy are already current.
        NodeOps.reconcile(composer)
        NodeOps.set(Layouts.SET_MODIFIER, composer, materialized)
        ContentCalls.invokeNode(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = PairConsumer2(modifier, content, 1.toByte())
    }
}

@JvmName("RootLayout")
fun EmptyLayout(composer: Composer, modifier: Modifier) {
    val policy = LayoutPolicies.emptyPolicy
    val keyHash = composer.compoundKeyHash.hashCode()
    val materialized = ModifierCore.materialize(composer, modifier)
    val locals = composer.currentLocalMap()
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(NodeFactories.CONSTRUCTOR)
    } else {
        composer.useNode()
    }
    NodeOps.set(Layouts.SET_POLICY, composer, policy)
    NodeOps.set(Layouts.SET_LOCALS, composer, locals)
    NodeOps.reconcile(composer)
    NodeOps.set(Layouts.SET_MODIFIER, composer, materialized)
    NodeOps.set(Layouts.SET_KEY_HASH, composer, keyHash)
    composer.end(true)
}

@JvmName("showHostPanel")
fun ExportEffects(host: CanvasHost, composer: Composer, flags: Int) {
    composer.startRestartGroup(-178659187)
    val dirty = flags or (2 shl (if (composer.changedInstance(host)) 1 else 0))
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val panel = host.panel
        // The content resolver is captured by the result callback, which receives the document
        // chosen through the launcher.
        val resolver = (composer.consume(AndroidLocals.contextLocal) as Context).contentResolver
        val contract = DocumentContract("application/octet-stream")
        val resultChanged = composer.changedInstance(panel) or composer.changedInstance(host) or
            composer.changedInstance(resolver)
        var onResult = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (resultChanged || onResult === empty) {
            onResult = BoundCallback(panel, host, resolver, 8.toByte())
            composer.updateRememberedValue(onResult)
        }
        val launcher = UiKit.rememberLauncher(contract, onResult as Callback1, composer)
        val hostChanged = composer.changedInstance(host) or composer.changedInstance(panel)
        var hostTask = composer.rememberedValue()
        if (hostChanged || hostTask === empty) {
            hostTask = EffectTask(host, panel, null, 11.toByte())
            composer.updateRememberedValue(hostTask)
        }
        Effects.launchedEffect(hostTask as Callback2, composer, host)
        // Reading busy through State subscribes this composition, and using it as a key restarts
        // the launch task each time the flag flips.
        val busy = (panel.busy as State<Any?>).getValue() as Boolean
        val launchChanged = composer.changedInstance(panel) or composer.changedInstance(launcher)
        var launchTask = composer.rememberedValue()
        if (launchChanged || launchTask === empty) {
            launchTask = EffectTask(panel, launcher, null, 12.toByte())
            composer.updateRememberedValue(launchTask)
        }
        Effects.launchedEffect(launchTask as Callback2, composer, busy)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = HostRestart(host, 3.toByte())
    }
}

fun UpdateChildAnimation(
    transition: TransitionRunner,
    animation: ChildAnimation,
    initial: Float?,
    target: Float?,
    spec: AnimSpec,
    composer: Composer,
    flags: Int,
) {
    composer.startRestartGroup(867041821)
    val dirty = flags or (2 shl (if (composer.changed(transition)) 1 else 0)) or
        (16 shl (if (composer.changed(animation)) 1 else 0)) or
        (128 shl (if (composer.changed(initial)) 1 else 0)) or
        (1024 shl (if (composer.changed(target)) 1 else 0)) or
        (8192 shl (if (composer.changed(spec)) 1 else 0))
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (transition.isSeeking()) {
            animation.seekTo(initial, target, spec)
        } else {
            animation.animateTo(target, spec, null, null)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = ContentLambda(transition, animation, initial, target, spec, 9.toByte())
    }
}

/**
 * Packs two floats' raw bits into one Long, first in the high half; packFloats(1f, 2f) gives
 * 0x3F80000040000000. The mask stops a negative second value, whose bits sign-extend when widened,
 * from overwriting the high half.
 */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)

@JvmName("awaitAllPointers")
suspend fun awaitAllReleased(scope: GestureScope): GestureEvent {
    var event = scope.awaitEvent(PointerEventPass.Main)
    outer@ while (true) {
        val changes = event.changes
        val size = changes.size
        for (index in 0 until size) {
            if (!Checks.isReleased(changes[index] as PointerInputChange)) {
                event = scope.awaitEvent(PointerEventPass.Main)
                continue@outer
            }
        }
        return event
    }
}

@JvmName("awaitPointerEventLoop")
suspend fun detectPresses(input: InputScope, handler: PressHandler, listener: DragListener) {
    val node = input as InputNode
    val config = NodeLookup.requireOwner(node).touchConfig
    val tracker = PressTracker(config)
    Gestures.forEachGesture(input, GestureTask(listener, handler, tracker, null, 5.toByte()))
}

/**
 * Rounds up, then converts: 2.1f becomes 3 and -2.5f becomes -2, since ceil moves toward positive
 * infinity.
 */
fun Float.ceilToInt(): Int = Math.round(ceil(this.toDouble()).toFloat())

fun restoreFromBundles(savedInstanceState: Bundle?, persistentState: Bundle?): nr1 {
    // savedInstanceState wins whenever it is present; persistentState is read only when it is
    // null, and with neither the state is backed by an empty mapping.
    val bundle = savedInstanceState ?: persistentState
    val restored: nr1
    if (bundle == null) {
        restored = nr1(0.toByte())
        restored.state = BundleState(EmptyMapping.INSTANCE)
    } else {
        // The class loader is set before any value is read, so values whose classes come from this
        // app can be unmarshalled.
        bundle.classLoader = nr1::class.java.classLoader
        val size = bundle.size()
        var values = MapBuilder(size)
        for (key in bundle.keySet()) {
            values.put(key, bundle.get(key))
        }
        // The copied map is frozen after filling, and an empty result is replaced by the shared
        // empty instance.
        values.checkMutable()
        values.frozen = true
        if (values.count <= 0) {
            values = MapBuilder.EMPTY
        }
        restored = nr1(0.toByte())
        restored.state = BundleState(values)
    }
    return restored
}

@JvmName("rememberAnimateState")
fun rememberChildAnimation(
    transition: TransitionRunner,
    initial: Float?,
    target: Float?,
    spec: AnimSpec,
    composer: Composer,
): ChildAnimation {
    val converter = PaintSource.FLOAT_CONVERTER
    val changed = composer.changed(transition)
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (changed || remembered === empty) {
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.enterNonObservable(snapshot)
        val created: ChildAnimation
        try {
            // The target is converted to a vector and reset to zero, so the animation gets a
            // vector of the right shape with no carried-over value.
            val vector = (converter.toVector as Callback1).invoke(target) as AnimVector
            vector.reset()
            created = ChildAnimation(transition, initial, vector, converter)
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
        composer.updateRememberedValue(created)
        remembered = created
    }
    val animation = remembered as ChildAnimation
    // Runs on every composition, so the animation always follows the latest initial, target and
    // spec even when the instance is kept.
    UpdateChildAnimation(transition, animation, initial, target, spec, composer, 0)
    val animationChanged = composer.changed(transition) or composer.changed(animation)
    var disposer = composer.rememberedValue()
    if (animationChanged || disposer === empty) {
        disposer = SyncDisposer(transition, animation, 21.toByte())
        composer.updateRememberedValue(disposer)
    }
    Effects.disposableEffect(animation, disposer as Callback1, composer)
    return animation
}

fun currentThreadId(): Long = Thread.currentThread().id

@JvmName("awaitDragAndRelease")
suspend fun handlePress(scope: GestureScope, handler: PressHandler, tracker: PressTracker, event: GestureEvent) {
    val touch = InputKinds.TOUCH
    val change = event.changes[0] as PointerInputChange
    // When the first flag bit is set and the handler declines the position, the function returns
    // without consuming anything, leaving the event to other detectors.
    if ((event.flags and 1) != 0) {
        if (!handler.onPressAt(change.position)) {
            return
        }
        try {
            change.consume()
            val completed = Gestures.dragUntilUp(scope, change.id, HandlerCallback(handler, 24.toByte()))
            if (completed as Boolean) {
                val changes = scope.owner.lastEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val pending = changes[index] as PointerInputChange
                    if (Checks.needsConsume(pending)) {
                        pending.consume()
                    }
                }
            }
        } catch (e: Throwable) {
            handler.onRelease()
            throw e
        }
        handler.onRelease()
        return
    }
    val typeCode = tracker.typeCode
    // Type code 1 maps to TOUCH, 2 to MOUSE and anything else to OTHER.
    val kind = if (typeCode != 1) {
        if (typeCode != 2) InputKinds.OTHER else InputKinds.MOUSE
    } else {
        touch
    }
    if (!handler.onPress(change.position, kind, typeCode)) {
        return
    }
    try {
        val consumed = Ref.BooleanRef()
        // Non-touch drags start as consumed; for touch the callback receives this ref and can set
        // it, and leftover changes are consumed only if it ends up true.
        consumed.value = kind != touch
        val completed = Gestures.dragUntilUp(scope, change.id, BoundCallback(handler, kind, consumed, 5.toByte()))
        if (completed as Boolean && consumed.value) {
            val changes = scope.owner.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val pending = changes[index] as PointerInputChange
                if (Checks.needsConsume(pending)) {
                    pending.consume()
                }
            }
        }
    } catch (e: Throwable) {
        handler.onRelease()
        throw e
    }
    handler.onRelease()
}

/**
 * Appends a layout element wrapping the rule to the end of the chain.
 */
fun Modifier.applyModifier(mod: LayoutRule): Modifier = then(LayoutElement(mod))

fun Modifier.withCornerRadius(radius: Float): Modifier {
    // A radius of zero returns the modifier untouched, adding no layer; any other value becomes
    // the layer's shadow elevation.
    if (radius == 0.0f) return this
    return Decorations.layer(this, shadowElevation = radius)
}

@JvmName("awaitFloatResult")
suspend fun scrollBy(target: ScrollTarget, delta: Float): Float {
    val consumed = Ref.FloatRef()
    target.scroll(MutatePriority.Default, ScrollBlock(consumed, delta, null, 0.toByte()))
    return consumed.value
}

fun setLightStatusBar(window: Window, light: Boolean) {
    // API 35 and above, then API 30 and above, take their own paths; older versions edit the decor
    // view's system UI visibility flags directly.
    if (Build.VERSION.SDK_INT >= 35) {
        DecorFitsCompat.applyApi35(window, light)
        return
    }
    if (Build.VERSION.SDK_INT >= 30) {
        DecorFitsCompat.applyApi30(window, light)
        return
    }
    val decorView = window.decorView
    val visibility = decorView.systemUiVisibility
    // Only the three layout flags change: true clears them and false sets them, and every other
    // visibility bit is kept as it was.
    decorView.systemUiVisibility = if (light) {
        visibility and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
    } else {
        visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
