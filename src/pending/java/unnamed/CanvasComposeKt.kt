@file:JvmName("CanvasComposeKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import unnamed.AnyObservableValue as ObservableValue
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

/**
 * Attaches host tracking to modifier. When tracking is skipped, modifier is returned unchanged.
 */
@JvmName("interactive")
fun hostTracked(modifier: Modifier, enabled: Boolean, composer: Composer, defaultMask: Int): Modifier {
    composer.startGroup(-1804752909)
    var skip = true
    // Tracking is skipped when enabled is false and was passed explicitly; otherwise the boolean
    // local decides. Both branches open a group, so the end that follows stays balanced.
    if (if (defaultMask != 0) false else !enabled) {
        composer.startGroup(-993203980)
    } else {
        composer.startGroup(799245521)
        skip = !(composer.consume(ScreenLocals.booleanLocal) as Boolean)
    }
    composer.end(false)
    if (skip) {
        // The outer group must be closed before the early return.
        composer.end(false)
        return modifier
    }
    val host = composer.consume(HostLocals.hostLocal) as CanvasHost
    val view = composer.consume(AndroidLocals.viewLocal) as View
    var token = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    // A fresh object is remembered once per call site. Its identity lets the host tell this caller
    // apart from others that share the same host.
    if (token === empty) {
        token = Any()
        composer.updateRememberedValue(token)
    }
    // The disposable effect restarts when host, token, view or extra changes, but its callback is
    // rebuilt only when host or token changes.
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
    // The side-effect callback is rebuilt when level changes, so it always carries the current
    // level.
    val levelChanged = composer.changedInstance(host) or composer.changedInstance(token) or composer.changedInt(level)
    var update = composer.rememberedValue()
    if (levelChanged || update === empty) {
        update = HostLevelCallback(2.toByte(), level, host, token)
        composer.updateRememberedValue(update)
    }
    Effects.sideEffect(update as Callback0, composer)
    // The positioned callback captures all five values, so a change to any of them rebuilds it.
    val viewChanged = composer.changedInstance(host) or composer.changedInstance(token) or
        composer.changedInt(level) or composer.changedInstance(view) or composer.changed(extra)
    var positioned = composer.rememberedValue()
    if (viewChanged || positioned === empty) {
        val callback = HostViewCallback(host, token, level, view, extra, 1.toByte())
        composer.updateRememberedValue(callback)
        positioned = callback
    }
    val result = ModifierHooks.onPositioned(modifier, positioned as Callback1)
    composer.end(false)
    return result
}

fun Bounds.toAndroidRect(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun Rect2.toRectF(): RectF = RectF(left, top, right, bottom)

fun RectF.fromRectF(): Rect2 = Rect2(left, top, right, bottom)

@JvmName("awaitDragGesture")
suspend fun detectLongPressDrag(scope: GestureScope, listener: DragListener, event: GestureEvent) {
    try {
        val down = ListOps.first(event.changes) as PointerChange
        // No callback fires if the long press never arrives.
        val pressed = Gestures.awaitLongPress(scope, down.id) as PointerChange?
        if (pressed != null) {
            val position = pressed.position
            val slop = Gestures.touchSlop(scope.viewConfiguration(), down.type)
            // The drag starts only if the pointer stayed within touch slop of the down position;
            // moving further gives no callbacks at all.
            if (Offsets.distance(Offsets.minus(down.position, position)) < slop) {
                listener.onStart(position, DragStartKinds.DEFAULT)
                val completed = Gestures.dragUntilUp(scope, pressed.id, DragCallback(listener, 1.toByte())) as Boolean
                // After a completed drag, the last event's remaining changes are consumed so
                // parents do not also handle them.
                if (completed) {
                    val changes = scope.owner.lastEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as PointerChange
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
        // Cancellation reports onCancel and is rethrown so it still propagates. This can happen
        // before onStart was sent.
        listener.onCancel()
        throw e
    }
}

@JvmName("awaitTapOrLongPress")
suspend fun detectPressDrag(scope: GestureScope, listener: DragListener, event: GestureEvent, typeCode: Int) {
    try {
        val down = ListOps.first(event.changes) as PointerChange
        val pointerId = down.id
        // onStart fires on the down itself. A typeCode above 2 reports OTHER, and anything else
        // reports MOUSE.
        listener.onStart(down.position, if (typeCode > 2) InputKinds.OTHER else InputKinds.MOUSE)
        val dragOffset = LongBox()
        // Unspecified offset until the pointer moves.
        dragOffset.value = 9205357640488583168L
        val timeout = scope.viewConfiguration().longPressTimeout()
        // A null from the timeout counts as Timeout, which goes straight to drag tracking without
        // an onDrag.
        var outcome = scope.withTimeoutOrNull(timeout, LongPressWatcher(pointerId, dragOffset, null)) as DragOutcome?
        if (outcome == null) {
            outcome = DragOutcome.Timeout
        }
        if (outcome == DragOutcome.Cancel) {
            listener.onCancel()
            return
        }
        // A release before the timeout ends the gesture with no drag.
        if (outcome == DragOutcome.Up) {
            listener.onEnd()
            return
        }
        if (outcome == DragOutcome.Drag) {
            // Movement seen while waiting is reported once, before regular drag tracking begins.
            listener.onDrag(dragOffset.value)
        }
        val completed = Gestures.dragUntilUp(scope, pointerId, DragCallback(listener, 2.toByte())) as Boolean
        if (completed) {
            val changes = scope.owner.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerChange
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
    val changed = ((flags and 6) xor 6) > 4 && composer.changed(holder) || flags == 52
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (changed || remembered === empty) {
        // The runner is built with snapshot reads unobserved, so constructing it does not
        // subscribe this scope. The previous state is restored even if construction throws.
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
    // Each composition pushes the holder's current value as the target.
    transition.updateTarget((holder.source as ObservableValue).getValue(), composer, 0)
    composer.end(false)
    val transitionChanged = composer.changed(transition)
    var disposer = composer.rememberedValue()
    if (transitionChanged || disposer === empty) {
        disposer = TransitionDisposer(transition, 0.toByte())
        composer.updateRememberedValue(disposer)
    }
    // The disposer is tied to the transition and is rebuilt only when the transition instance
    // changes.
    Effects.disposableEffect(transition, disposer as Callback1, composer)
    return transition
}

@JvmName("rememberStateOf")
fun rememberTransition(target: Any?, label: String?, composer: Composer, flags: Int, defaultMask: Int): TransitionRunner {
    var resolvedLabel = label
    // A non-zero default mask means the label was not given, so any passed value is ignored.
    if (defaultMask != 0) {
        resolvedLabel = null
    }
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    // The runner is created once with the first target. Later targets go through updateTarget, and
    // the runner is not recreated.
    if (remembered === empty) {
        remembered = TransitionRunner(StateHolder(target, 10.toByte()), null, resolvedLabel)
        composer.updateRememberedValue(remembered)
    }
    val transition = remembered as TransitionRunner
    transition.updateTarget(target, composer, (flags and 8) or 0x30 or (flags and 0xe))
    var disposer = composer.rememberedValue()
    if (disposer === empty) {
        disposer = TransitionDisposer(transition, 1.toByte())
        composer.updateRememberedValue(disposer)
    }
    Effects.disposableEffect(transition, disposer as Callback1, composer)
    return transition
}

fun LabelChip(title: String, tag: String, color: ColorBox?, onClick: Callback0, composer: Composer, flags: Int) {
    composer.startRestartGroup(-2004580227)
    val changedBits = (2 shl (if (composer.changed(title)) 1 else 0)) or flags or
        (16 shl (if (composer.changed(tag)) 1 else 0))
    val dirty = (if ((flags and 0x180) == 0) changedBits or (128 shl (if (composer.changed(color)) 1 else 0)) else changedBits) or
        (1024 shl (if (composer.changedInstance(onClick)) 1 else 0))
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val palette = composer.consume(HostLocals.paletteLocal) as Palette
        // Clipping before the background keeps the fill inside the rounded shape. A null color
        // gives the neutral background.
        val background = Decorations.background(
            ModifierCore.clip(Sizing.heightRange(Modifier.Companion, 40.0f, 0.0f, 2), CornerShapes.rounded),
            if (color != null) color.value else ColorBox.NEUTRAL,
            UiKit.backgroundShape
        )
        var semantics = composer.rememberedValue()
        // The semantics setter captures nothing, so a single instance is kept for the life of the
        // slot.
        if (semantics === ComposerConstants.EMPTY) {
            semantics = SemanticsSetter(23.toByte())
            composer.updateRememberedValue(semantics)
        }
        val modifier = ModifierExtras.paddingSymmetric(
            UiKit.clickable(
                ModifierExtras.testTag(Effects.semantics(background, semantics as Callback1), tag),
                false, null, RoleValue(0), onClick, 11
            ),
            16.0f, 0.0f, 2
        )
        val policy = BoxPolicies.measurePolicy(Layouts.CENTER, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierCore.materialize(composer, modifier)
        composer.startNode()
        // A node is created on first insertion. On recomposition the existing node is reused and
        // only its properties are set.
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeOps.set(Layouts.SET_POLICY, composer, policy)
        NodeOps.set(Layouts.SET_LOCALS, composer, locals)
        NodeOps.set(Layouts.SET_KEY_HASH, composer, keyHash)
        NodeOps.reconcile(composer)
        NodeOps.set(Layouts.SET_MODIFIER, composer, materialized)
        // Text over a supplied color uses textOnAccent; without a color it uses textPrimary.
        TextViews.text(
            title, null, if (color == null) palette.textPrimary else palette.textOnAccent, 0L, FontWeights.LABEL,
            0L, null, 0L, 0, false, 1, 0, null, composer, (dirty and 6) or 0x180000, 24576, 245690
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart block re-invokes with the same arguments when only this scope recomposes.
        restart.updateBlock = ChipRestart(title, tag, color, onClick, flags, 3.toByte())
    }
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
    val changedBits = flags or (2 shl (if (composer.changedInstance(host)) 1 else 0)) or
        (16 shl (if (composer.changedInstance(scope)) 1 else 0)) or
        (128 shl (if (composer.changedInstance(state)) 1 else 0)) or
        (1024 shl (if (composer.changedInstance(action)) 1 else 0))
    val dirty = (65536 shl (if (composer.changed(controller)) 1 else 0)) or changedBits
    if (composer.shouldExecute(dirty and 1, (0x10493 and dirty) != 66706)) {
        // With no action nothing is drawn. The restart group is still closed and a restart block
        // registered, so the panel appears once an action arrives.
        if (action == null) {
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = PanelRestart(host, scope, state, action, id, controller, 0.toByte())
            }
            return
        }
        val palette = composer.consume(HostLocals.paletteLocal) as Palette
        val content = Composables.lambda(
            -688543551,
            ContentLambda(action, palette, host, id, controller, 6.toByte()),
            composer
        )
        val config = host.getConfig()
        // A layout.phone object in the host config switches to the dialog form. If a config exists
        // without a "layout" key, getJSONObject throws.
        val phone = config?.getJSONObject("layout")?.optJSONObject("phone")
        val empty = ComposerConstants.EMPTY
        if (phone != null) {
            composer.startGroup(1026102653)
            // The dialog form needs "dialog" and "title" in action and "common.apply" in the host
            // texts. A missing key throws JSONException, and null texts throws.
            val dialog = action.getJSONObject("dialog")
            val title = action.getString("title")
            val hostChanged = composer.changedInstance(host)
            val controllerBits = 0x30000 and dirty
            // The dismiss and confirm callbacks are rebuilt when host or controller changed.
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
            val applyLabel = texts.getJSONObject("common").getString("apply")
            // Both forms use the test tag "$id-panel", so the same tag finds either one.
            Dialogs.dialog(
                host, dialog, title, false, null, onDismiss, null, onConfirm, false, applyLabel, "$id-panel",
                440.0f, null, false, null, false, false, false, null, null, null, null, null, null, null,
                Composables.lambda(-2022374526, DialogBody(action, id, host, controller, 5.toByte()), composer),
                null, composer, dirty and 6, 48, 196608, 100659544
            )
            // This branch returns early, so it ends its own group and the restart group itself.
            composer.end(false)
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = PanelRestart(host, scope, state, action, id, controller, 1.toByte())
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
        // Outside the phone layout, a back press goes to the controller and the panel is a
        // 240-wide surface.
        UiKit.backHandler(false, back as Callback0, composer, 0, 1)
        val width = NodeOps.width(Modifier.Companion, 240.0f)
        val layoutChanged = composer.changedInstance(state) or composer.changedInstance(scope)
        var layout = composer.rememberedValue()
        if (layoutChanged || layout === empty) {
            layout = ScopeLayout(1.toByte(), scope, state)
            composer.updateRememberedValue(layout)
        }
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
    restart.updateBlock = PanelRestart(host, scope, state, action, id, controller, 2.toByte())
}

@JvmName("dispatchAction")
fun sendPanelAction(host: CanvasHost, controller: PanelController, action: JSONObject) {
    val entries = arrayOfNulls<KeyValue>(2)
    // controller.type must be a String, or the cast throws. The posted map has exactly two keys,
    // type and action.
    val type = controller.type as String
    entries[0] = KeyValue("type", type)
    entries[1] = KeyValue("action", action)
    host.sendCanvasCommand(MapOps.mapOf(entries))
}

fun ProvideContentStyle(color: Long, style: TextStyle, content: ComposableBlock, composer: Composer, flags: Int) {
    composer.startRestartGroup(-684938728)
    var dirty = (2 shl (if (composer.changedLong(color)) 1 else 0)) or flags or
        (16 shl (if (composer.changed(style)) 1 else 0))
    if ((flags and 0x180) == 0) {
        dirty = dirty or (128 shl (if (composer.changedInstance(content)) 1 else 0))
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val values = arrayOfNulls<LocalBinding>(2)
        val styleLocal = TextViews.styleLocal
        // style is merged onto the inherited style, so fields it leaves unset keep their inherited
        // values.
        val merged = (composer.consume(styleLocal) as TextStyle).merge(style)
        values[0] = ContentLocals.color.provides(ColorBox(color))
        values[1] = styleLocal.provides(merged)
        Composables.provide(values, content, composer, 8 or ((dirty shr 3) and 0x30))
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = StyledRestart(color, style, content, flags)
    }
}

fun LayoutBox(modifier: Modifier, content: ComposableBlock, composer: Composer, flags: Int) {
    composer.startRestartGroup(-1854833411)
    val dirty = flags or (2 shl (if (composer.changed(modifier)) 1 else 0))
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        var remembered = composer.rememberedValue()
        // The policy is constant, so it is remembered once.
        if (remembered === ComposerConstants.EMPTY) {
            remembered = LayoutPolicies.contentPolicy
            composer.updateRememberedValue(remembered)
        }
        val policy = remembered as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocalMap()
        val materialized = ModifierCore.materialize(composer, modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeOps.set(Layouts.SET_POLICY, composer, policy)
        NodeOps.set(Layouts.SET_LOCALS, composer, locals)
        NodeOps.set(Layouts.SET_KEY_HASH, composer, keyHash)
        NodeOps.reconcile(composer)
        NodeOps.set(Layouts.SET_MODIFIER, composer, materialized)
        ContentCalls.invokeNode(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = BoxRestart(modifier, content, 1.toByte())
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
        val resolver = (composer.consume(AndroidLocals.contextLocal) as Context).contentResolver
        // Documents are created with the generic binary MIME type.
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
        // Keyed on host, this task restarts only when the host changes.
        Effects.launchedEffect(hostTask as Callback2, composer, host)
        // Reading busy during composition subscribes this scope to it.
        val busy = (panel.busy as ObservableValue).getValue() as Boolean
        val launchChanged = composer.changedInstance(panel) or composer.changedInstance(launcher)
        var launchTask = composer.rememberedValue()
        if (launchChanged || launchTask === empty) {
            launchTask = EffectTask(panel, launcher, null, 12.toByte())
            composer.updateRememberedValue(launchTask)
        }
        // Keyed on busy, so the launch task restarts each time busy flips.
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
        // While the transition is seeking, the child seeks between initial and target; otherwise
        // it animates to target.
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
 * val1 fills the high 32 bits and val2 the low 32. The mask stops a negative val2's sign extension
 * from overwriting the high half. packFloats(1f, 2f) is 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)

/**
 * Returns the first event in which every change is released. An event with no changes counts as
 * all released.
 */
@JvmName("awaitAllPointers")
suspend fun awaitAllReleased(scope: GestureScope): GestureEvent {
    var event = scope.awaitEvent(EventPass.Main)
    outer@ while (true) {
        val changes = event.changes
        val size = changes.size
        for (index in 0 until size) {
            if (!Checks.isReleased(changes[index] as PointerChange)) {
                event = scope.awaitEvent(EventPass.Main)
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
 * Rounds up: 2.1f gives 3 and -2.5f gives -2. As with Math.round, NaN gives 0 and out-of-range
 * values clamp to the Int limits.
 */
fun Float.ceilToInt(): Int = Math.round(ceil(this.toDouble()).toFloat())

fun rememberSeekableState(
    transition: TransitionRunner,
    converter: ValueConverter,
    label: String,
    composer: Composer,
    flags: Int,
): StateHolder? {
    val changed = composer.changed(transition)
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (changed || remembered === empty) {
        remembered = StateHolder(transition, converter)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as StateHolder?
    if (state != null) {
        Integrity.verify(state.guard, 15)
    }
    val syncChanged = composer.changed(transition) or composer.changedInstance(state)
    var sync = composer.rememberedValue()
    if (syncChanged || sync === empty) {
        sync = SyncDisposer(transition, state, 23.toByte())
        composer.updateRememberedValue(sync)
    }
    Effects.disposableEffect(state, sync as Callback1, composer)
    // While seeking, every composition re-seeks the active child to the mapped initial and target
    // values of the current segment.
    if (transition.isSeeking()) {
        val active = (state!!.animation as ObservableValue).getValue() as ActiveAnimation?
        if (active != null) {
            val source = state.source as TransitionRunner
            active.child.seekTo(
                active.mapper.invoke(source.segment().initialState()),
                active.mapper.invoke(source.segment().targetState()),
                active.specFactory.invoke(source.segment()) as AnimSpec
            )
        }
    }
    return state
}

fun restoreFromBundles(savedInstanceState: Bundle?, persistentState: Bundle?): nr1 {
    // savedInstanceState wins; persistentState is used only when it is null.
    val bundle = savedInstanceState ?: persistentState
    val restored: nr1
    if (bundle == null) {
        restored = nr1(0.toByte())
        restored.state = BundleState(EmptyMapping.INSTANCE)
    } else {
        // The class loader must be set before any value is read, or custom Parcelable entries
        // cannot be unparceled.
        bundle.classLoader = nr1::class.java.classLoader
        val size = bundle.size()
        var values = MapBuilder(size)
        for (key in bundle.keySet()) {
            values.put(key, bundle.get(key))
        }
        values.checkMutable()
        values.frozen = true
        // An empty result is replaced by the shared empty map.
        if (values.count <= 0) {
            values = MapBuilder.EMPTY
        }
        restored = nr1(0.toByte())
        restored.state = BundleState(values)
    }
    return restored
}

fun createEmptyState(): StateList = StateList(0)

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
            // The initial vector is shaped from target through the converter and then reset before
            // use.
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
    // This runs on every composition, so changes to target or spec reach the animation.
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

/**
 * Finds the first offset of the given line, walking the bidi runs forward or backward, whose segment box
 * satisfies [predicate] against [rect]; returns -1 when none does.
 */
fun hitTestLine(
    info: TextLayoutInfo,
    layout: Layout,
    bidiInfo: BidiInfo,
    line: Int,
    rect: RectF,
    segments: Segments,
    predicate: RectPredicate,
    forward: Boolean,
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart == lineEnd) {
        return -1
    }
    // Two floats per character, its left edge then its right edge. A 5-character line needs 10
    // entries, and the character at lineStart + 2 occupies indices 4 and 5.
    val arraySize = (lineEnd - lineStart) shl 1
    val positions = FloatArray(arraySize)
    val infoLayout = info.layout
    var offset = infoLayout.getLineStart(line)
    val endOffset = info.lineEnd(line)
    // The end offset reported by info must fit in the array sized from layout; otherwise the fail
    // call stops here before any write.
    if (arraySize < (endOffset - offset) shl 1) {
        InlineChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val horizontal = HorizontalPositions(info)
    val ltr = infoLayout.getParagraphDirection(line) == 1
    var index = 0
    while (offset < endOffset) {
        val rtlChar = infoLayout.isRtlCharAt(offset)
        val charLeft: Float
        val charRight: Float
        // Which offset supplies which edge depends on both the paragraph direction and the
        // character's own direction. In the mixed cases the position at offset is the right edge
        // and the one at offset + 1 is the left.
        if (ltr && !rtlChar) {
            charLeft = horizontal.position(offset, false, false, true)
            charRight = horizontal.position(offset + 1, true, true, true)
        } else if (ltr && rtlChar) {
            charRight = horizontal.position(offset, false, false, false)
            charLeft = horizontal.position(offset + 1, true, true, false)
        } else if (rtlChar) {
            charRight = horizontal.position(offset, false, false, true)
            charLeft = horizontal.position(offset + 1, true, true, true)
        } else {
            charLeft = horizontal.position(offset, false, false, false)
            charRight = horizontal.position(offset + 1, true, true, false)
        }
        positions[index] = charLeft
        positions[index + 1] = charRight
        index += 2
        offset++
    }
    val bidiLayout = bidiInfo.layout as Layout
    val runLineStart = bidiLayout.getLineStart(line)
    val runLineEnd = bidiLayout.getLineEnd(line)
    val paragraph = bidiInfo.paragraphForOffset(runLineStart, false)
    val paragraphStart = bidiInfo.paragraphStart(paragraph)
    val paragraphBidi = bidiInfo.paragraphBidi(paragraph)
    // Offsets given to the line bidi are relative to the paragraph start, and run bounds are
    // shifted back by adding runLineStart.
    val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs = if (lineBidi != null) {
        val runCount = lineBidi.runCount
        Array(runCount) { run ->
            BidiRun(
                lineBidi.getRunStart(run) + runLineStart,
                lineBidi.getRunLimit(run) + runLineStart,
                lineBidi.getRunLevel(run) % 2 == 1
            )
        }
    } else {
        // Without bidi data the whole line is one run, and its direction comes from its first
        // character.
        arrayOf(BidiRun(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart)))
    }
    // Forward visits runs from first to last and backward from last to first. The result is a
    // segment start in forward mode and an exclusive segment end in backward mode.
    val order: Stepping = if (forward) {
        SteppingRange(0, runs.size - 1, 1)
    } else {
        Stepping(runs.size - 1, 0, -1)
    }
    var runIndex = order.first
    val last = order.last
    val step = order.step
    // An empty progression skips the loop, so a line with no runs returns -1.
    if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
        while (true) {
            val run = runs[runIndex]
            val rtl = run.rtl
            var start = run.start
            var end = run.end
            val runLeft: Float
            val runRight: Float
            if (rtl) {
                // In a right-to-left run the leftmost edge belongs to the last logical character
                // and the rightmost edge to the first.
                runLeft = positions[(end - 1 - lineStart) shl 1]
                runRight = positions[((start - lineStart) shl 1) + 1]
            } else {
                runLeft = positions[(start - lineStart) shl 1]
                runRight = positions[((end - 1 - lineStart) shl 1) + 1]
            }
            val left = rect.left
            val found = if (forward) {
                run forward@{
                    // A run lying wholly left or right of rect is skipped without testing any
                    // segment.
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            // If rect already reaches the run's leading edge, the search starts at
                            // the run start. Otherwise a binary search narrows to the character at
                            // rect's leading edge, so characters wholly before rect are never
                            // tested.
                            val first = if (if (!rtl) left <= runLeft else right >= runRight) {
                                start
                            } else {
                                var high = end
                                var low = start
                                // low stays on the near side of the rect edge and high on the far
                                // side, and the loop ends when they are one apart.
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val midPosition = positions[(mid - lineStart) shl 1]
                                    if (if (!rtl) midPosition > rect.left else midPosition < rect.right) {
                                        high = mid
                                        continue
                                    }
                                    low = mid
                                }
                                if (rtl) high else low
                            }
                            var segmentEnd = segments.nextEndBoundary(first)
                            if (segmentEnd != -1) {
                                val segmentStart = segments.previousStartBoundary(segmentEnd)
                                // A segment that starts before the run is clipped to the run
                                // start, and one that runs past it is clipped to the run end, so a
                                // tested box never spans two runs.
                                if (segmentStart < end) {
                                    if (segmentStart >= start) {
                                        start = segmentStart
                                    }
                                    if (segmentEnd > end) {
                                        segmentEnd = end
                                    }
                                    // Boxes span the full line height; only the left and right
                                    // edges change per segment.
                                    val box = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                    while (true) {
                                        box.left = if (rtl) {
                                            positions[(segmentEnd - 1 - lineStart) shl 1]
                                        } else {
                                            positions[(start - lineStart) shl 1]
                                        }
                                        val boxRight: Float
                                        if (rtl) {
                                            boxRight = positions[((start - lineStart) shl 1) + 1]
                                        } else {
                                            // segmentEnd is exclusive, so it is stepped back to
                                            // the last character to read that character's right
                                            // edge.
                                            segmentEnd--
                                            boxRight = positions[((segmentEnd - lineStart) shl 1) + 1]
                                        }
                                        box.right = boxRight
                                        if (predicate.test(box, rect) as Boolean) {
                                            return@forward start
                                        }
                                        start = segments.nextStartBoundary(start)
                                        // Stops at the end of the text (-1) or once the next
                                        // segment starts outside this run.
                                        if (start == -1 || start >= end) {
                                            break
                                        }
                                        segmentEnd = segments.nextEndBoundary(start)
                                        if (segmentEnd > end) {
                                            segmentEnd = end
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            } else {
                run backward@{
                    if (runRight >= left) {
                        val right = rect.right
                        if (runLeft <= right) {
                            var target: Int
                            if (if (!rtl) right >= runRight else left <= runLeft) {
                                target = end - 1
                            } else {
                                target = end
                                var low = start
                                while (target - low > 1) {
                                    val mid = (target + low) / 2
                                    val midPosition = positions[(mid - lineStart) shl 1]
                                    if (if (!rtl) midPosition > rect.right else midPosition < rect.left) {
                                        target = mid
                                        continue
                                    }
                                    low = mid
                                }
                                if (!rtl) {
                                    target = low
                                }
                            }
                            // target was a character index. Adding one turns it into the boundary
                            // after that character, which is what previousStartBoundary takes.
                            target++
                            var segmentStart = segments.previousStartBoundary(target)
                            if (segmentStart != -1) {
                                val segmentEnd = segments.nextEndBoundary(segmentStart)
                                if (segmentEnd > start) {
                                    if (segmentStart < start) {
                                        segmentStart = start
                                    }
                                    if (segmentEnd <= end) {
                                        end = segmentEnd
                                    }
                                    val box = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                    while (true) {
                                        box.left = if (rtl) {
                                            positions[(end - 1 - lineStart) shl 1]
                                        } else {
                                            positions[(segmentStart - lineStart) shl 1]
                                        }
                                        box.right = if (rtl) {
                                            positions[((segmentStart - lineStart) shl 1) + 1]
                                        } else {
                                            positions[((end - 1 - lineStart) shl 1) + 1]
                                        }
                                        if (predicate.test(box, rect) as Boolean) {
                                            return@backward end
                                        }
                                        // Walks segments toward the run start. Reaching start or
                                        // -1 means no segment in this run matched.
                                        end = segments.previousEndBoundary(end)
                                        if (end == -1 || end <= start) {
                                            return@backward -1
                                        }
                                        segmentStart = segments.previousStartBoundary(end)
                                        if (segmentStart < start) {
                                            segmentStart = start
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            }
            if (found >= 0) {
                return found
            }
            if (runIndex == last) {
                break
            }
            runIndex += step
        }
    }
    return -1
}

fun iv1.hasFlagSet(): Boolean = config().props.contains(NodeKeys.FLAG)

@JvmName("awaitDragAndRelease")
suspend fun handlePress(scope: GestureScope, handler: PressHandler, tracker: PressTracker, event: GestureEvent) {
    val touch = InputKinds.TOUCH
    val change = event.changes[0] as PointerChange
    // When bit 1 of the event flags is set, the press goes to onPressAt. If the handler declines,
    // nothing is consumed and no release is sent.
    if ((event.flags and 1) != 0) {
        if (!handler.onPressAt(change.position)) {
            return
        }
        // onRelease runs exactly once on each path: in the catch before rethrowing, or after the
        // try on a normal exit.
        try {
            // The down change is consumed before the drag is followed, so other detectors do not
            // also react to it.
            change.consume()
            val completed = Gestures.dragUntilUp(scope, change.id, HandlerCallback(handler, 24.toByte()))
            if (completed as Boolean) {
                val changes = scope.owner.lastEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val pending = changes[index] as PointerChange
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
    // typeCode 1 is touch, 2 is mouse, and anything else is other.
    val kind = if (typeCode != 1) {
        if (typeCode != 2) InputKinds.OTHER else InputKinds.MOUSE
    } else {
        touch
    }
    if (!handler.onPress(change.position, kind, typeCode)) {
        return
    }
    try {
        val consumed = BooleanBox()
        // Non-touch input always consumes the final changes. For touch the flag starts false, and
        // only the drag callback, which holds the box, can set it.
        consumed.value = kind != touch
        val completed = Gestures.dragUntilUp(scope, change.id, BoundCallback(handler, kind, consumed, 5.toByte()))
        if (completed as Boolean && consumed.value) {
            val changes = scope.owner.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val pending = changes[index] as PointerChange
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

fun loadVectorDrawable(resId: Int, composer: Composer): x91? {
    val context = composer.consume(AndroidLocals.contextLocal) as Context
    val res = composer.consume(AndroidLocals.resourcesLocal) as Resources
    val valueCache = composer.consume(AndroidLocals.valueCacheLocal) as ValueCache?
    if (valueCache != null) {
        Integrity.verify(valueCache.guard, 6)
    }
    // The value cache is shared, so lookup and insert both happen under its lock. A miss resolves
    // the resource with references followed and stores it in the map's slot for resId.
    val value = synchronized(valueCache!!) {
        var cached = (valueCache.entries as IntMap).get(resId) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            res.getValue(resId, cached, true)
            val map = valueCache.entries as IntMap
            val slot = map.slotFor(resId)
            val values = map.values
            map.keys[slot] = resId
            values[slot] = cached
        }
        cached
    }
    val string = value.string
    val result: x91
    // Only values whose file name ends in .xml take the vector path; everything else is loaded as
    // a bitmap.
    if (string != null && StringChecks.endsWith(string, ".xml")) {
        composer.startGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageCache = composer.consume(AndroidLocals.imageCacheLocal) as ImageCache?
        if (imageCache != null) {
            Integrity.verify(imageCache.guard, 18)
        }
        // Vector entries are keyed by resource id and theme and held weakly. A collected entry is
        // parsed again, and the cache itself keeps nothing alive.
        val key = KeyedValue(3.toByte(), resId, theme)
        val reference: Reference<*>? = (imageCache!!.entries as HashMap<Any?, Any?>)[key] as WeakReference<*>?
        var vector: CachedEntry?
        if (reference != null) {
            vector = reference.get() as CachedEntry?
            if (vector != null) {
                Integrity.verify(vector.guard, 2)
            }
        } else {
            vector = null
        }
        if (vector == null) {
            val xml = res.getXml(resId)
            var next = xml.next()
            // Skips to the first START_TAG (2). Reaching END_DOCUMENT (1) first means the file has
            // no root element.
            while (next != 2) {
                if (next == 1) {
                    throw XmlPullParserException("No start tag found")
                }
                next = xml.next()
            }
            // Only a vector root is parsed; any other root reports unsupported and yields null.
            if (!PaintSource.same(xml.name, "vector")) {
                Errors.unsupported("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            val set = Xml.asAttributeSet(xml)
            val reader = AttributeReader(xml)
            val vectorAttrs = PaintSource.VECTOR_ATTRS
            // With no theme, attributes are read without theme resolution.
            val array = if (theme == null) {
                res.obtainAttributes(set, vectorAttrs)
            } else {
                theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)
            }
            // Every attribute read is followed by track, so the configuration bits the result
            // depends on build up in reader and later go into the cache entry.
            reader.track(array.changingConfigurations)
            // autoMirrored is read only when the XML sets it; otherwise it is false.
            val autoMirrored =
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                    array.getBoolean(5, false)
                } else {
                    false
                }
            reader.track(array.changingConfigurations)
            val viewportWidth = reader.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = reader.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sizes must be positive. A zero or negative value throws, and the
            // message includes the parser position.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val dimension = array.getDimension(3, 0.0f)
            reader.track(array.changingConfigurations)
            val dimension1 = array.getDimension(2, 0.0f)
            reader.track(array.changingConfigurations)
            val tint: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                // TYPE_ATTRIBUTE (2) means the tint is an unresolved theme attribute, and it is
                // treated as no tint.
                if (tintValue.type == 2) {
                    tint = ColorBox.UNSPECIFIED
                } else {
                    val list: ColorStateList?
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                        val resolved = TypedValue()
                        array.getValue(1, resolved)
                        val type = resolved.type
                        if (type == 2) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                        }
                        // Types 28 to 31 are the inline color integer types. Any other type is
                        // treated as a color state list resource and inflated.
                        if (type in 28..31) {
                            list = ColorStateList.valueOf(resolved.data)
                        } else {
                            val arrayResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            // A state list that fails to inflate is logged and leaves the tint
                            // unspecified; the load itself does not fail.
                            list = try {
                                ColorStateListInflater.inflate(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    reader.track(array.changingConfigurations)
                    tint = if (list != null) {
                        // Only the list's default color is kept; state-specific colors are
                        // dropped.
                        Colors.fromArgb(list.defaultColor)
                    } else {
                        ColorBox.UNSPECIFIED
                    }
                }
            } else {
                tint = ColorBox.UNSPECIFIED
            }
            val tintModeValue = array.getInt(6, -1)
            reader.track(array.changingConfigurations)
            // An absent value (-1) and any unrecognised value give the same code as an explicit 5.
            val tintMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // Pixel dimensions become density-independent values: 48 px at density 2.0 gives 24.
            val width = dimension / res.displayMetrics.density
            val height = dimension1 / res.displayMetrics.density
            array.recycle()
            val stack = ArrayList<GroupBuilder>()
            val root = GroupBuilder(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
            stack.add(root)
            var clipDepth = 0
            // Stops at END_DOCUMENT (1), or at an END_TAG (3) once the depth drops below 1.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                var pathNodes = EmptyLists.EMPTY
                val parser = reader.parser
                val pathParser = reader.pathParser
                val eventType = parser.eventType
                if (eventType == 2) {
                    when (parser.name) {
                        "group" -> {
                            val groupAttrs = PaintSource.GROUP_ATTRS
                            val groupArray = if (theme == null) {
                                res.obtainAttributes(set, groupAttrs)
                            } else {
                                theme.obtainStyledAttributes(set, groupAttrs, 0, 0)
                            }
                            reader.track(groupArray.changingConfigurations)
                            val rotation = reader.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                            val pivotX = groupArray.getFloat(1, 0.0f)
                            reader.track(groupArray.changingConfigurations)
                            val pivotY = groupArray.getFloat(2, 0.0f)
                            reader.track(groupArray.changingConfigurations)
                            val scaleX = reader.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                            val scaleY = reader.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                            val translateX = reader.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                            val translateY = reader.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                            val groupName = groupArray.getString(0)
                            reader.track(groupArray.changingConfigurations)
                            val name = groupName ?: ""
                            groupArray.recycle()
                            stack.add(
                                GroupBuilder(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512)
                            )
                            // Each group saves the enclosing clipDepth and starts its own at zero.
                            // The save stack starts with 4 entries and doubles when full.
                            var groupStack = reader.groupStack
                            if (groupStack == null) {
                                groupStack = IntArray(4)
                                reader.groupStack = groupStack
                            } else {
                                val size = reader.stackSize
                                val length = groupStack.size
                                if (size >= length) {
                                    groupStack = Arrays.copyOf(groupStack, length shl 1)
                                    reader.groupStack = groupStack
                                }
                            }
                            groupStack!![reader.stackSize++] = clipDepth
                            clipDepth = 0
                        }
                        "path" -> {
                            val pathAttrs = PaintSource.PATH_ATTRS
                            val pathArray = if (theme == null) {
                                res.obtainAttributes(set, pathAttrs)
                            } else {
                                theme.obtainStyledAttributes(set, pathAttrs, 0, 0)
                            }
                            reader.track(pathArray.changingConfigurations)
                            // A path without pathData aborts the whole load with null.
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                Errors.unsupported("No path data available")
                                return null
                            }
                            val pathName = pathArray.getString(0)
                            reader.track(pathArray.changingConfigurations)
                            val name = pathName ?: ""
                            val pathData = pathArray.getString(2)
                            reader.track(pathArray.changingConfigurations)
                            if (pathData != null) {
                                pathNodes = nr1.parsePathData(pathParser, pathData)
                            }
                            val fill = reader.getNamedComplexColor(pathArray, theme, "fillColor", 1)
                            val fillAlpha = reader.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                            // Line cap and join are read only when the attribute is present.
                            // Absent or unknown values map to 0.
                            val capValue = if (!Checks.hasAttribute(reader.parser, "strokeLineCap")) {
                                -1
                            } else {
                                pathArray.getInt(8, -1)
                            }
                            reader.track(pathArray.changingConfigurations)
                            val cap = when (capValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }
                            val joinValue = if (!Checks.hasAttribute(reader.parser, "strokeLineJoin")) {
                                -1
                            } else {
                                pathArray.getInt(9, -1)
                            }
                            reader.track(pathArray.changingConfigurations)
                            val join = when (joinValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }
                            val miterLimit = reader.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                            val stroke = reader.getNamedComplexColor(pathArray, theme, "strokeColor", 3)
                            val strokeAlpha = reader.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = reader.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = reader.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = reader.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = reader.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                            val fillTypeValue = if (!Checks.hasAttribute(reader.parser, "fillType")) {
                                0
                            } else {
                                pathArray.getInt(13, 0)
                            }
                            reader.track(pathArray.changingConfigurations)
                            pathArray.recycle()
                            val fillShader = fill.shader as Shader?
                            val fillColor = fill.color
                            // A shader takes precedence over a plain color, and a color of 0 gives
                            // no brush at all.
                            val fillBrush: PaintSource? = if (fillShader != null) {
                                ShaderFill(fillShader)
                            } else if (fillColor != 0) {
                                SolidFill(Colors.fromArgb(fillColor))
                            } else {
                                null
                            }
                            val strokeShader = stroke.shader as Shader?
                            val strokeColor = stroke.color
                            val strokeBrush: PaintSource? = if (strokeShader != null) {
                                ShaderFill(strokeShader)
                            } else if (strokeColor != 0) {
                                SolidFill(Colors.fromArgb(strokeColor))
                            } else {
                                null
                            }
                            // Any non-zero fill type collapses to 1.
                            val fillType = if (fillTypeValue == 0) 0 else 1
                            stack[stack.size - 1].children.add(
                                VectorPathNode(
                                    name, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                    strokeWidth, cap, join, miterLimit, trimPathStart, trimPathEnd, trimPathOffset
                                )
                            )
                        }
                        "clip-path" -> {
                            val clipAttrs = PaintSource.CLIP_ATTRS
                            val clipArray = if (theme == null) {
                                res.obtainAttributes(set, clipAttrs)
                            } else {
                                theme.obtainStyledAttributes(set, clipAttrs, 0, 0)
                            }
                            reader.track(clipArray.changingConfigurations)
                            val clipName = clipArray.getString(0)
                            reader.track(clipArray.changingConfigurations)
                            val name = clipName ?: ""
                            val clipData = clipArray.getString(1)
                            reader.track(clipArray.changingConfigurations)
                            if (clipData != null) {
                                pathNodes = nr1.parsePathData(pathParser, clipData)
                            }
                            clipArray.recycle()
                            // A clip-path becomes a pseudo group that holds the clip data. Later
                            // siblings nest under it until the enclosing group closes.
                            stack.add(GroupBuilder(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512))
                            clipDepth++
                        }
                    }
                } else if (eventType == 3 && "group" == parser.name) {
                    // Closing a group pops the clip-path wrappers it opened plus the group itself,
                    // then restores the parent's clipDepth. With two clip-paths inside a group,
                    // three builders are popped.
                    val pops = clipDepth + 1
                    for (pop in 0 until pops) {
                        val popped = stack.removeAt(stack.size - 1)
                        val children = stack[stack.size - 1].children
                        children.add(
                            VectorGroupNode(
                                popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX,
                                popped.scaleY, popped.translateX, popped.translateY, popped.clipPathData, popped.children
                            )
                        )
                    }
                    val groupStack = reader.groupStack
                    if (groupStack != null) {
                        var size = reader.stackSize
                        if (size != 0) {
                            size--
                            reader.stackSize = size
                            clipDepth = groupStack[size]
                        } else {
                            clipDepth = 0
                        }
                    } else {
                        clipDepth = 0
                    }
                }
                xml.next()
            }
            val configurations = changingConfigurations or reader.configurations
            // Builders still open at the end, such as clip-paths directly under the root, are
            // folded into their parents so their children are kept.
            while (stack.size > 1) {
                val popped = stack.removeAt(stack.size - 1)
                val children = stack[stack.size - 1].children
                children.add(
                    VectorGroupNode(
                        popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX,
                        popped.scaleY, popped.translateX, popped.translateY, popped.clipPathData, popped.children
                    )
                )
            }
            val rootGroup = VectorGroupNode(
                root.name, root.rotation, root.pivotX, root.pivotY, root.scaleX,
                root.scaleY, root.translateX, root.translateY, root.clipPathData, root.children
            )
            val spec = VectorSpec(width, height, viewportWidth, viewportHeight, rootGroup, tint, tintMode, autoMirrored)
            vector = CachedEntry(2.toByte(), configurations, spec)
            (imageCache.entries as HashMap<Any?, Any?>)[key] = WeakReference(vector)
        }
        val spec = vector.value as VectorSpec
        val density = composer.consume(UiLocals.densityLocal) as PixelDensity
        val generationId = spec.generationId
        val densityValue = density.density()
        // The artwork is rebuilt when either the spec's generation id or the density changes. Both
        // floats are packed into one Long key.
        val keyChanged = composer.changedLong(
            (generationId.toRawBits().toLong() shl 32) or (densityValue.toRawBits().toLong() and 0xffffffffL)
        )
        var remembered = composer.rememberedValue()
        if (keyChanged || remembered === ComposerConstants.EMPTY) {
            val group = GroupRenderer()
            VectorTrees.populate(group, spec.root)
            val defaultWidth = spec.defaultWidth
            val defaultHeight = spec.defaultHeight
            // The default size in dp is converted to pixels: 24 at density 2.0 gives 48.
            val widthPx = density.toPx(defaultWidth)
            val heightPx = density.toPx(defaultHeight)
            val size = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
            val specViewportWidth = spec.viewportWidth
            val specViewportHeight = spec.viewportHeight
            // A NaN viewport dimension falls back to the pixel size on that axis.
            val viewportW = if (specViewportWidth.isNaN()) Float.fromBits((size shr 32).toInt()) else specViewportWidth
            val viewportH = if (specViewportHeight.isNaN()) Float.fromBits((size and 0xffffffffL).toInt()) else specViewportHeight
            val viewport = (viewportW.toRawBits().toLong() shl 32) or (viewportH.toRawBits().toLong() and 0xffffffffL)
            val artwork = VectorArtwork(group)
            val name = spec.name
            val tintColor = spec.tint
            val tintMode = spec.tintMode
            // 16 marks an unspecified tint color.
            val tintFilter = if (tintColor != 16L) TintFilter(tintColor, tintMode) else null
            val autoMirror = spec.autoMirror
            artwork.intrinsicSize.setValue(PackedSize(size))
            artwork.autoMirror.setValue(autoMirror)
            val canvas = artwork.vector
            canvas.tintFilter.setValue(tintFilter)
            canvas.viewportSize.setValue(PackedSize(viewport))
            canvas.name = name
            composer.updateRememberedValue(artwork)
            remembered = artwork
        }
        result = remembered as VectorArtwork
        composer.end(false)
    } else {
        composer.startGroup(-1771643000)
        val theme = context.theme
        // A raster image is decoded again when the value string, the resource id or the theme
        // changes.
        val changed = composer.changed(string) or composer.changedInt(resId) or composer.changed(theme)
        var remembered = composer.rememberedValue()
        if (changed || remembered === ComposerConstants.EMPTY) {
            try {
                val drawable = res.getDrawable(resId, null)
                // A drawable that is not a bitmap fails this cast. The exception is wrapped in
                // LoadException along with the resource string.
                val bitmap = (drawable as BitmapDrawable).bitmap
                remembered = BitmapImage(bitmap)
            } catch (e: Exception) {
                throw LoadException("Error attempting to load resource: $string", e)
            }
            composer.updateRememberedValue(remembered)
        }
        val image = remembered as BitmapImage
        // Width goes in the high 32 bits and height in the low 32.
        val size = (image.bitmap.width.toLong() shl 32) or (image.bitmap.height.toLong() and 0xffffffffL)
        result = BitmapArtwork(image, size)
        composer.end(false)
    }
    return result
}

fun Modifier.applyModifier(mod: LayoutRule): Modifier = then(LayoutElement(mod))

fun Modifier.withCornerRadius(radius: Float): Modifier {
    // Zero adds no layer and returns the receiver itself. Any other value is passed as shadow
    // elevation.
    if (radius == 0.0f) return this
    return Decorations.layer(this, shadowElevation = radius)
}

@JvmName("awaitFloatResult")
suspend fun scrollBy(target: ScrollTarget, delta: Float): Float {
    val consumed = FloatBox()
    target.scroll(ScrollPriority.Default, ScrollBlock(consumed, delta, null, 0.toByte()))
    return consumed.value
}

fun setLightStatusBar(window: Window, light: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        DecorFitsCompat.applyApi35(window, light)
        return
    }
    if (Build.VERSION.SDK_INT >= 30) {
        DecorFitsCompat.applyApi30(window, light)
        return
    }
    // Below API 30 the flags are edited directly. light clears the three layout flags, otherwise
    // they are set, and all other bits are kept.
    val decorView = window.decorView
    val visibility = decorView.systemUiVisibility
    decorView.systemUiVisibility = if (light) {
        visibility and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
    } else {
        visibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

fun runUndispatched(coroutine: ScopeCoroutine, receiver: ScopeCoroutine, block: Callback2): Any? {
    var result: Any?
    try {
        // The block runs at once in the caller's frame. A thrown exception becomes a failure
        // result and does not propagate from here.
        result = block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        result = CompletedFailure(e, false)
    }
    var outcome: Any? = CoroutineSignals.COROUTINE_SUSPENDED
    // If the block suspended, the coroutine keeps running and the caller gets COROUTINE_SUSPENDED.
    if (result !== outcome) {
        val state = coroutine.makeCompletingOnce(result)
        // NO_VALUE means completion is still pending, so the caller also sees suspension.
        if (state !== PaintSource.NO_VALUE) {
            // A failed completion is rethrown to the caller, including an exception caught from
            // the block above.
            if (state is CompletedFailure) {
                throw state.cause
            }
            outcome = PaintSource.unbox(state)
        }
    }
    return outcome
}
