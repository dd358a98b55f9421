// The first commit's functions that nothing calls, kept here out of the build (moved unchanged from ComposeHelpers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.runtime.Composer

import art.capycanvas.CanvasHost

import android.view.View
import android.view.ViewParent

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import art.capycanvas.Native
import art.capycanvas.editor.R

import java.util.ArrayList
import java.util.WeakHashMap

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException as CancellationWithResult
import androidx.compose.runtime.composer.gapbuffer.GapAnchor as SlotAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter as SlotEditor

import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.Modifier
import unnamed.BoxLayout as BoxSupport
import unnamed.ComposeWidgets as TextSupport
import unnamed.Surfaces as SurfaceSupport
import androidx.compose.ui.text.TextMeasurer as ViewBinder
import androidx.compose.ui.geometry.RoundRect as CornerRect
import unnamed.CanvasStateHolder as ActionKind
import unnamed.CaptureSession as ColorCopySession
import unnamed.NativeCallAction as SessionDisposer
import unnamed.NodeFactories as LayoutNodeFactory
import unnamed.CoroutineTask as ValuesSync
import unnamed.OpMessageTask as PanelBackAction
import unnamed.NativeDispatchFunction as SemanticsConfig
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import androidx.compose.runtime.composer.gapbuffer.locationOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.foundation.ScrollState
// The list scrollbar's state is foundation's LazyListState, and its extent (first item offset, scroll range) is GestureAction's
// kind 2 over it, the same step the built list code reads.
import androidx.compose.foundation.lazy.LazyListState as ListScrollController
import androidx.compose.foundation.layout.ValueInsets as StateHolder
import androidx.compose.foundation.layout.InsetsValues as EdgeInsets
import kotlin.time.DurationUnit as TimeUnitKind
import androidx.compose.foundation.text.selection.Selection as SelectionSpan
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlin.coroutines.jvm.internal.BaseContinuationImpl as Continuation2
import kotlin.collections.EmptyList
import kotlin.time.Duration
import kotlin.time.toDuration
import androidx.collection.EmptyLongObjectMap
// notifyCursorRect is foundation's TextFieldDelegate.notifyFocusedRect (the jar's Companion.notifyFocusedRect takes
// TextFieldValue, TextDelegate, TextLayoutResult, LayoutCoordinates, TextInputSession, Boolean, OffsetMapping in this order).
import androidx.compose.ui.text.input.TextFieldValue as EditValue
import androidx.compose.foundation.text.TextDelegate as TextMeasureInputs
import androidx.compose.ui.text.TextLayoutResult as LayoutResult
import androidx.compose.ui.layout.LayoutCoordinates as LayoutCoords
import androidx.compose.ui.text.input.TextInputSession as InputSession
import androidx.compose.ui.text.input.OffsetMapping as CursorOffsets
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.computeSizeForDefaultText
// PanelContent is the first commit's other text of CanvasComposeKt's ActionPanel (the same restart group -898865310 and
// surface content key 96265703, the same steps in the same order): its panel state is ActionPanel's canvas scope
// (CanvasState), its layout block ActionPanel's ScopeLayout kind 1 over (scope, state), its anchoring ActionPanel's
// ScreenLocals.bindScope, and its body DispatchLambda2 kind 6 over the same five values (action, palette, host, id, kind).
import unnamed.CanvasState as PanelState
import unnamed.ScopeLayout as PanelMeasure
// The range slider's active handle (-1 for none) is the app's snapshot int state, as the first commit's other text of the
// slider body (RangeSliderComposable) holds that value; the first commit's IntHolder is Kotlin's Ref.IntRef, made empty.
import unnamed.ParcelableIntState as IntHolder
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily

fun applyDraggable(
    modifier: Modifier,
    onDrag: ScrollState,
    composer: Composer,
    changed: Int,
): Modifier {
    // The content is made vertically scrollable first, and the scrollbar is layered on that
    // modifier. Both remembered lambdas are rebuilt whenever onDrag changes.
    val scrolled = ModifierExtensions.verticalScroll(modifier, onDrag, true)
    val extentChanged = composer.changed(onDrag)
    var extentValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (extentChanged || extentValue === empty) {
        extentValue = DragStateReader(onDrag, 2)
        composer.updateRememberedValue(extentValue)
    }
    val extent = extentValue as () -> Any?
    val scrollChanged = composer.changed(onDrag)
    var scrollValue = composer.rememberedValue()
    if (scrollChanged || scrollValue === empty) {
        scrollValue = ScrollToAction(onDrag, null, 1)
        composer.updateRememberedValue(scrollValue)
    }
    return buildBackgroundModifier(scrolled, extent, scrollValue as (Any?, Any?) -> Any?, composer, 0)
}

/** Compose foundation's selections by selectable id, as the selection copy below builds them. */
private typealias IdSegmentMap = androidx.collection.MutableLongObjectMap<SelectionSpan>
private typealias StepIterator = kotlin.sequences.SequenceBuilderIterator<Any?>

/** kotlinx's timeout coroutine, as the copy below uses it. */
private typealias TimeoutJob = kotlinx.coroutines.TimeoutCoroutine<Any?, Any?>

/**
 * Starts block in the caller's frame under a timeout job. It returns COROUTINE_SUSPENDED when the
 * block suspends or its children are still running; otherwise it returns the completed value or
 * throws.
 */
private fun invokeWithTimeoutBlock(
    coroutine: TimeoutJob,
    block: (Any?, Any?) -> Any?,
): Any? {
    // The timeout is scheduled before the block starts, so a block that never suspends still has
    // its deadline armed. The handle goes to a completion listener of the job.
    val handle = coroutine.uCont.context.delay
        .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.disposeOnCompletion(handle)
    // A throw from the block becomes an exception state, so it takes the same completion path as a
    // returned value.
    var result: Any? = try {
        if (block !is Continuation2) {
            StdSupport.startWrapped(block, coroutine, coroutine)
        } else {
            block.invoke(coroutine, coroutine)
        }
    } catch (e: Throwable) {
        ExceptionState(e, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    if (result !== outcome) {
        val state = coroutine.makeCompletingOnce(result)
        // While children are still running, the result arrives later through the continuation, so
        // the suspended marker is returned.
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is ExceptionState) {
                val cause = state.cause
                // Any failure other than this job's own timeout is rethrown as is.
                if (cause !is CancellationWithResult || cause.coroutine !== coroutine) {
                    throw cause
                }
                // When this job timed out, an exception thrown by the block itself takes
                // precedence over the timeout. A value the block had already returned is kept.
                if (result is ExceptionState) {
                    throw result.cause
                }
            } else {
                result = state.unboxState()
            }
            outcome = result
        }
    }
    return outcome
}

fun String.getRatingFromQuality(
    progress: Int,
): androidx.compose.foundation.layout.ValueInsets {
    return StateHolder(
        EdgeInsets(0, 0, 0, 0),
        this,
    )
}

suspend fun runWithTimeout(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? {
    // A zero or negative time fails before the block runs, with a null coroutine on the exception.
    if (timeMillis <= 0L) {
        throw CancellationWithResult("Timed out immediately", null)
    }
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        invokeWithTimeoutBlock(TimeoutJob(timeMillis, uCont), block)
    }
}

suspend fun runWithTimeoutOrNull(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? {
    // A zero or negative time returns null without running block.
    if (timeMillis <= 0L) {
        return null
    }
    // This is set inside the lambda so the catch below can tell this call's timeout from an
    // enclosing one, which is rethrown.
    var timeout: TimeoutJob? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutJob(timeMillis, uCont)
            timeout = coroutine
            invokeWithTimeoutBlock(coroutine, block)
        }
    } catch (e: CancellationWithResult) {
        if (e.coroutine !== timeout) {
            throw e
        }
        return null
    }
}

// Rounds a positive duration up to whole milliseconds before waiting.
suspend fun runWithTimeoutOrNullFor(timeout: Long, block: (Any?, Any?) -> Any?): Any? {
    var millis = 0L
    if (timeout > 0L) {
        // Adding 999999 ns before truncating rounds up. For example, 1.5 ms becomes 2.499999 ms
        // and then 2 ms, while exactly 2 ms stays 2 ms. A non-positive duration passes 0, which
        // returns null.
        millis = (Duration(timeout) + 999999L.toDuration(TimeUnitKind.NANOSECONDS)).inWholeMilliseconds
    }
    return runWithTimeoutOrNull(millis, block)
}

/**
 * tag and snap are optional. Bit 8 of defaults means tag is "tool", and bit 0x10 means snap is
 * true.
 */
fun RangeSlider(
    controls: ArrayList<Any?>,
    title: String,
    modifier: Modifier,
    tag: String,
    snap: Boolean,
    onChange: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1611986081)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(controls)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val tagDefaulted = defaults and 8
    if (tagDefaulted != 0) {
        // A defaulted argument gets its status bits filled in directly (0xc00 here, 0x6000 for
        // snap), without asking the composer.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(tag)) 2048 else 1024)
    }
    val snapDefaulted = defaults and 0x10
    if (snapDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(snap)) 16384 else 8192)
    }
    val dirtyAll = if ((changed and 0x30000) == 0) {
        dirty or (if (composer.changedInstance(onChange)) 131072 else 65536)
    } else {
        dirty
    }
    val resolvedTag: String
    var resolvedSnap = snap
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12493) != 74898)) {
        val toolTag = if (tagDefaulted != 0) "tool" else tag
        val snapEnabled = if (snapDefaulted != 0) true else snap
        val palette = composer.consume(EditorLocals.LocalPalette) as Palette
        val host = composer.consume(EditorLocals.LocalController) as CanvasHost
        var token = composer.rememberedValue()
        val empty = Composer.Empty
        // This identity token is created once per slider and handed, together with host, to the
        // cleanup effect.
        if (token === empty) {
            token = Any()
            composer.updateRememberedValue(token)
        }
        val density = (composer.consume(UiLocals.LocalDensity) as Density).density()
        // The numeric settings come from the first control only, so controls must not be empty.
        val numeric = (controls[0] as JSONObject).getJSONObject("numeric")
        val values = ArrayList<Any?>(CollectionSupport.sizeHint(controls))
        val count = controls.size
        var index = 0
        while (index < count) {
            val control = controls[index]
            index++
            values.add(Conversions.readFloat("value", control as JSONObject))
        }
        var rangeValue = composer.rememberedValue()
        // This state is created once from the first values; later values reach it through the
        // effect launched with values below.
        if (rangeValue === empty) {
            rangeValue = StateFactory.mutableState(values)
            composer.updateRememberedValue(rangeValue)
        }
        val range = rangeValue as MutableValueState
        val valuesChanged = composer.changedInstance(values)
        var sync = composer.rememberedValue()
        if (valuesChanged || sync === empty) {
            sync = ValuesSync(values, range, null, 15)
            composer.updateRememberedValue(sync)
        }
        EffectSupport.launchedEffect(sync as (Any?, Any?) -> Any?, composer, values)
        val onChangeState = StateFactory.rememberUpdated(onChange, composer)
        var dragValue = composer.rememberedValue()
        if (dragValue === empty) {
            dragValue = StateFactory.mutableState(null)
            composer.updateRememberedValue(dragValue)
        }
        val drag = dragValue as MutableValueState
        var enabledValue = composer.rememberedValue()
        if (enabledValue === empty) {
            enabledValue = StateFactory.mutableState(true)
            composer.updateRememberedValue(enabledValue)
        }
        val enabled = enabledValue as MutableValueState
        val cleanupChanged = composer.changedInstance(host) or composer.changedInstance(token)
        var cleanup = composer.rememberedValue()
        if (cleanupChanged || cleanup === empty) {
            cleanup = DragCleanup(host, token, enabled, drag, 2)
            composer.updateRememberedValue(cleanup)
        }
        EffectSupport.disposableEffect(Unit, cleanup as (Any?) -> Any?, composer)
        val pending = drag.value as ThumbDrag?
        val bounds: ValuePair
        if (pending != null) {
            bounds = pending.range
        } else {
            // Without a drag in progress, the bounds are the soft limits widened to include the
            // current values. Soft limits 0..100 with values [-5, 50] give -5..100. This reads
            // values 0 and 1, so at least two are needed. During a drag, the pending drag's range
            // is used as is.
            val low = Math.min(
                Conversions.readFloat("soft_min", numeric),
                ((range.value as List<*>)[0] as Number).toFloat(),
            )
            val high = Math.max(
                Conversions.readFloat("soft_max", numeric),
                ((range.value as List<*>)[1] as Number).toFloat(),
            )
            bounds = ValuePair(low, high)
        }
        var handlesValue = composer.rememberedValue()
        if (handlesValue === empty) {
            val created = ArrayList<Any?>(2)
            handlesValue = created
            for (position in 0 until 2) {
                created.add(FocusRequester())
            }
            composer.updateRememberedValue(handlesValue)
        }
        val handles = handlesValue as List<*>
        var activeValue = composer.rememberedValue()
        if (activeValue === empty) {
            // -1 means no handle is active.
            activeValue = IntHolder(-1)
            composer.updateRememberedValue(activeValue)
        }
        val active = activeValue as IntHolder
        val applyChanged = composer.changedInstance(numeric) or composer.changed(onChangeState) or
            composer.changedInstance(host) or composer.changedFloat(density)
        var apply = composer.rememberedValue()
        if (applyChanged || apply === empty) {
            apply = ApplyRangeChange(drag, numeric, density, host, range, enabled, onChangeState)
            composer.updateRememberedValue(apply)
        }
        val applyState = StateFactory.rememberUpdated(apply as (Any?, Any?) -> Any?, composer)
        val body = RangeSliderBody(
            toolTag, snapEnabled, onChangeState, numeric, density, handles, applyState, controls, title,
            range, enabled, drag, palette, host, token, bounds, active,
        )
        // The resolved defaults are recorded so the restart block passes the values this call
        // actually used.
        resolvedTag = toolTag
        resolvedSnap = snapEnabled
        val content = RuntimeSupport.rememberLambda(-1942789520, body, composer)
        // Dropping the controls field lines title and modifier up with the first two argument
        // fields of labeledSection.
        // labeledSection is the composable the first commit's NewDrawingUi.paperDrawer calls as Flows.tooltip: the same
        // (label, modifier, null, false, 0, content) values, changed packing (shifted 0xe, 0x70, content's 0x30000) and
        // defaults mask 28 (PanelComposables.renderSelectRow is its later revision with a center slot added: the pen-tilt
        // option rows call both forms around the same content key 2084593017).
        val shifted = dirtyAll shr 3
        Flows.tooltip(
            title, modifier, null, false, 0, content, composer,
            shifted and 0xe or 0x30000 or (shifted and 0x70), 28,
        )
    } else {
        composer.skipToGroupEnd()
        resolvedTag = tag
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestart(
            controls, title, modifier, resolvedTag, resolvedSnap, onChange, changed, defaults, 3,
        )
    }
}

/**
 * Maps item ids from the start item to the end item, both included, to the segment chosen for each
 * item. The span follows list order, not id order.
 */
fun collectItemsBetween(
    seg: SelectionSpan,
    items: ArrayList<Any?>,
    getTimeMicros: (Any?) -> Any?,
    findActive: (Any?, Any?) -> Any?,
    findOppositeEdge: (Any?, Any?, Any?, Any?) -> Any?,
): IdSegmentMap {
    val startTime = seg.start.selectableId
    val end = seg.end
    val endTime = end.selectableId
    // When start and end are on one item, the result is just the given segment under that id.
    if (startTime == endTime) {
        val single = IdSegmentMap()
        single.put(startTime, seg)
        return single
    }
    val size = items.size
    var fromItem = -1
    // When ids repeat, the first matching item wins.
    for (i in 0 until size) {
        if ((getTimeMicros(items[i]) as Number).toLong() == startTime) {
            fromItem = i
            break
        }
    }
    val size2 = items.size
    var toItem = -1
    for (i in 0 until size2) {
        if ((getTimeMicros(items[i]) as Number).toLong() == endTime) {
            toItem = i
            break
        }
    }
    // If either end is missing from items, the shared empty map is returned.
    if (fromItem != -1 && toItem != -1) {
        val startIndex = Math.min(
            fromItem,
            toItem,
        )
        val endInclusive = Math.max(
            fromItem,
            toItem,
        )
        val reverse = fromItem > toItem
        val result = IdSegmentMap()
        for (i in startIndex..endInclusive) {
            val item = items[i]
            val timeMicros = (getTimeMicros(item) as Number).toLong()
            val seg2 = when (timeMicros) {
                // The end items use findOppositeEdge with their own positions, and items in
                // between use findActive. A null answer leaves that item out.
                startTime ->
                    findOppositeEdge(
                        item,
                        true,
                        seg.start.offset,
                        reverse,
                    ) as SelectionSpan?

                endTime ->
                    findOppositeEdge(
                        item,
                        false,
                        end.offset,
                        reverse,
                    ) as SelectionSpan?

                else ->
                    findActive(
                        item,
                        reverse,
                    ) as SelectionSpan?
            }
            if (seg2 != null) {
                result.put(timeMicros, seg2)
            }
        }
        return result
    }
    return EmptyLongObjectMap as IdSegmentMap
}

fun buildStepIterator(block: (Any?, Any?) -> Any?): StepIterator {
    val iterator = StepIterator()
    // The block is stored as the first step and is not started here.
    iterator.nextStep = StdSupport.createUnintercepted(iterator, iterator, block)
    return iterator
}

fun buildBackgroundModifier(
    modifier: Modifier,
    extent: () -> Any?,
    scrollBy: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
): Modifier {
    val density = (composer.consume(UiLocals.LocalDensity) as Density).density()
    val thumbColor = ColorValues.withAlpha(0.35f, (composer.consume(EditorLocals.LocalPalette) as Palette).content)
    var scopeValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (scopeValue === empty) {
        scopeValue = EffectSupport.createCoroutineScope(composer)
        composer.updateRememberedValue(scopeValue)
    }
    val scope = scopeValue as LaunchScope
    var sizeValue = composer.rememberedValue()
    if (sizeValue === empty) {
        // The size starts at zero, which gives empty thumb bounds until the first size report.
        sizeValue = StateFactory.mutableState(PackedSize(0L))
        composer.updateRememberedValue(sizeValue)
    }
    val size = sizeValue as MutableValueState
    val extentState = StateFactory.rememberUpdated(extent, composer)
    val scrollState = StateFactory.rememberUpdated(scrollBy, composer)
    var onSized = composer.rememberedValue()
    if (onSized === empty) {
        onSized = SizeRecorder(size, 16)
        composer.updateRememberedValue(onSized)
    }
    val measured = LayoutModifiers.onSizeChanged(modifier, onSized as (Any?) -> Any?)
    var tapsValue = composer.rememberedValue()
    // The tap handler is remembered once and keyed on Unit, so it is never replaced.
    if (tapsValue === empty) {
        tapsValue = PointerHandlers.CONSUME_TAPS
        composer.updateRememberedValue(tapsValue)
    }
    val taps = tapsValue as PointerInputEventHandler
    val key = Unit
    val withTaps = PointerModifiers.pointerInput(measured, key, taps)
    // The drag handler captures density, the scope and both states when built, so it is rebuilt
    // when any of them changes.
    val dragChanged = composer.changed(extentState) or composer.changedFloat(density) or
        composer.changedInstance(scope) or composer.changed(scrollState)
    var dragValue = composer.rememberedValue()
    if (dragChanged || dragValue === empty) {
        val handler = ScrollbarDragHandler(scope, density, extentState, size, scrollState)
        composer.updateRememberedValue(handler)
        dragValue = handler
    }
    val withDrag = PointerModifiers.pointerInput(withTaps, key, dragValue as PointerInputEventHandler)
    val drawChanged = composer.changed(extentState) or composer.changedFloat(density) or
        composer.changedLong(thumbColor)
    var drawValue = composer.rememberedValue()
    if (drawChanged || drawValue === empty) {
        val drawer = ScrollbarDrawer(thumbColor, density, extentState, size)
        composer.updateRememberedValue(drawer)
        drawValue = drawer
    }
    return UiAndJobSupport.drawOverlay(withDrag, drawValue as (Any?) -> Any?)
}

fun applyListScrollbar(
    modifier: Modifier,
    listState: ListScrollController,
    composer: Composer,
    changed: Int,
): Modifier {
    // Bits 4–6 of changed carry the caller's status for listState. The value 32 forces a rebuild,
    // and the composer is asked only when the field reports none of 16, 32 or 48.
    val masked = (changed and 0x70) xor 0x30
    val extentChanged = masked > 32 && composer.changed(listState) || (changed and 0x30) == 32
    var extentValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (extentChanged || extentValue === empty) {
        extentValue = GestureAction(listState, 2)
        composer.updateRememberedValue(extentValue)
    }
    val extent = extentValue as () -> Any?
    val scrollChanged = masked > 32 && composer.changed(listState) || (changed and 0x30) == 32
    var scrollValue = composer.rememberedValue()
    if (scrollChanged || scrollValue === empty) {
        scrollValue = ScrollToAction(listState, null, 2)
        composer.updateRememberedValue(scrollValue)
    }
    return buildBackgroundModifier(modifier, extent, scrollValue as (Any?, Any?) -> Any?, composer, changed and 0xe)
}

// Thumb rectangle along the right edge: at least 28 units tall and 8 units wide, scaled by density.
fun scrollbarThumbBounds(density: Float, extent: MutableValueState, size: MutableValueState): Bounds {
    fun sizeBits(): Long = (size.value as PackedSize).packed

    // The extent lambda yields the pair (offset, scroll range).
    val position = (extent.value as () -> Any?).invoke() as ValuePair
    val offset = (position.first as Number).toFloat()
    val range = (position.second as Number).toFloat()
    // No thumb is produced when scrollbars are off, there is nothing to scroll, or the measured
    // height is not positive. The range check also keeps the fraction below from dividing by zero.
    if ((ScrollbarSettings.VISIBLE.value as Boolean) && !(range <= 0.0f) &&
        !(Float.fromBits((sizeBits() and 0xffffffffL).toInt()) <= 0.0f)
    ) {
        val viewport = Float.fromBits((sizeBits() and 0xffffffffL).toInt())
        // The thumb height is h*h/(h+range), so a view 400 high with range 600 gives 160.
        val proportional = Float.fromBits((sizeBits() and 0xffffffffL).toInt()) * viewport /
            (Float.fromBits((sizeBits() and 0xffffffffL).toInt()) + range)
        val minThumb = 28.0f * density
        val height = Float.fromBits((sizeBits() and 0xffffffffL).toInt())
        // The minimum of 28 units is capped at the view height, so the clamp bounds never cross in
        // a short view.
        val thumb = MathSupport.clamp(
            proportional,
            if (minThumb > height) height else minThumb,
            Float.fromBits((sizeBits() and 0xffffffffL).toInt()),
        )
        // The offset is clamped to 0..range before dividing. Offset 300 of range 600 gives 0.5,
        // and with h 400 and thumb 160 the thumb top is 120.
        val fraction = MathSupport.clamp(offset, 0.0f, range) / range
        val top = (Float.fromBits((sizeBits() and 0xffffffffL).toInt()) - thumb) * fraction
        // The high 32 bits of the size are the width, so the thumb spans the last 8*density units
        // on the right.
        return Bounds(
            Float.fromBits((sizeBits() shr 32).toInt()) - 8.0f * density,
            top,
            Float.fromBits((sizeBits() shr 32).toInt()),
            thumb + top,
        )
    }
    return Bounds.ZERO
}

/**
 * Moves the group at index, with its children and slots, from one slot editor into another at the
 * destination's current group and slot. It returns the anchors that moved, with their locations
 * already rebased to the destination.
 */
internal fun moveGroup(
    from: SlotEditor,
    index: Int,
    to: SlotEditor,
    updateFromCursor: Boolean,
    updateToCursor: Boolean,
    removeSourceGroup: Boolean,
): List<SlotAnchor> {
    val groupsToMove = from.groupSize(index)
    val sourceGroupsEnd = index + groupsToMove
    val sourceSlotsStart = from.dataIndex(from.groups, from.groupIndexToAddress(index))
    val sourceSlotsEnd = from.dataIndex(from.groups, from.groupIndexToAddress(sourceGroupsEnd))
    val slotsToMove = sourceSlotsEnd - sourceSlotsStart
    // This is read while index still addresses the source group. When either bit of 0xc000000 is
    // set in its second int, the destination parent is marked at the end. A negative index skips
    // the read.
    val hasMarks = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
    // Space is opened in the destination first, so currentGroup and currentSlot point at empty
    // room of the right size for the two copies below.
    to.insertGroups(groupsToMove)
    to.insertSlots(slotsToMove, to.currentGroup)
    // The copies take the groups index until sourceGroupsEnd and the slots sourceSlotsStart until
    // sourceSlotsEnd as one run each. Any gap lying inside a run is therefore moved past its end
    // first.
    if (from.groupGapStart < sourceGroupsEnd) {
        from.moveGroupGapTo(sourceGroupsEnd)
    }
    if (from.slotsGapStart < sourceSlotsEnd) {
        from.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
    }
    val groups = to.groups
    val currentGroup = to.currentGroup
    val sourceGroups = from.groups
    // Each group occupies five ints in the groups array.
    val base = currentGroup * 5
    // Copies groupsToMove records of five ints each. For example, 3 groups at index 4 copy ints 20
    // until 35 to base.
    ArraySupport.copyInto(sourceGroups, groups, base, index * 5, sourceGroupsEnd * 5)
    val slots = to.slots
    val currentSlot = to.currentSlot
    System.arraycopy(from.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
    val parent = to.parent
    // Only the root of the moved run takes the destination parent; its descendants are rebased in
    // the loop below.
    groups[base + 2] = parent
    // Parent links inside the run are absolute group indexes, so each shifts by the distance
    // moved. A group moved from 10 to 3 gives -7, and a child whose parent was 10 now points to 3.
    val parentDelta = currentGroup - index
    val moveEnd = currentGroup + groupsToMove
    // The copied data anchors still describe source positions. This delta moves them onto where
    // the slots were actually copied.
    val dataIndexDelta = currentSlot - to.dataIndex(groups, currentGroup)
    var slotsGapOwner = to.slotsGapOwner
    val slotsGapLen = to.slotsGapLen
    val slotsCapacity = slots.size
    for (group in currentGroup until moveEnd) {
        if (group != currentGroup) {
            groups[group * 5 + 2] += parentDelta
        }
        val dataIndex = to.dataIndex(groups, group) + dataIndexDelta
        // Each data anchor is re-encoded against the destination's slot gap. Groups past the gap
        // owner are encoded with gap start 0.
        val gapStart = if (slotsGapOwner < group) 0 else to.slotsGapStart
        groups[group * 5 + 4] = to.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, slotsCapacity)
        if (group == slotsGapOwner) {
            slotsGapOwner++
        }
    }
    to.slotsGapOwner = slotsGapOwner
    // The anchors of the moved run are the slice between the positions found for its first group
    // and for the group just after it.
    val startAnchor = from.anchors.locationOf(index, from.size)
    val endAnchor = from.anchors.locationOf(sourceGroupsEnd, from.size)
    val moved: List<SlotAnchor>
    if (startAnchor < endAnchor) {
        val anchors = from.anchors
        val collected = ArrayList<SlotAnchor>(endAnchor - startAnchor)
        moved = collected
        for (position in startAnchor until endAnchor) {
            val anchor = anchors[position]
            // The same anchor objects are kept and shifted, so whoever holds them follows the
            // group into the destination.
            anchor.location += parentDelta
            collected.add(anchor)
        }
        val insertAt = to.anchors.locationOf(to.currentGroup, to.size)
        to.anchors.addAll(insertAt, collected)
        // Anchors are cleared from the source only after being added to the destination, so each
        // anchor ends up in exactly one list.
        anchors.subList(startAnchor, endAnchor).clear()
    } else {
        moved = EmptyList
    }
    if (!moved.isEmpty()) {
        val fromInfo = from.sourceInformationMap
        val toInfo = to.sourceInformationMap
        if (fromInfo != null && toInfo != null) {
            val count = moved.size
            for (position in 0 until count) {
                fromInfo.get(moved[position])
            }
        }
    }
    to.refreshParent(parent)
    val parentIndex = from.parent(index)
    val anchorsRemoved: Boolean
    // There are three ways to finish: keep the source group, remove it by walking the source
    // cursor, or remove the ranges directly.
    if (!removeSourceGroup) {
        anchorsRemoved = false
    } else if (updateFromCursor) {
        // Removing through the cursor needs the cursor inside the parent. It enters the current
        // group, advances to parentIndex and enters that group, and the skip/end pairs below leave
        // both again.
        val needsStartGroups = parentIndex >= 0
        if (needsStartGroups) {
            from.startGroup()
            from.advanceBy(parentIndex - from.currentGroup)
            from.startGroup()
        }
        from.advanceBy(index - from.currentGroup)
        anchorsRemoved = from.removeGroup()
        if (needsStartGroups) {
            from.skipToGroupEnd()
            from.endGroup()
            from.skipToGroupEnd()
            from.endGroup()
        }
    } else {
        anchorsRemoved = from.removeGroups(index, groupsToMove)
        from.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
    }
    // Anchors in the moved range were taken out above, so a removal that still reports anchors
    // stops here with a failure.
    if (anchorsRemoved) {
        composeImmediateRuntimeError("Unexpectedly removed anchors")
    }
    val nodeCount = to.nodeCount
    val groupInfo = groups[base + 1]
    // When bit 0x40000000 of the root's second int is set, the root is itself one node. Otherwise
    // its low 26 bits hold its node count, which is added to the destination's.
    to.nodeCount = nodeCount + (if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff)
    // Leaves the destination cursor just past the inserted run. For example, 4 groups inserted at
    // 10 leave currentGroup at 14.
    if (updateToCursor) {
        to.currentGroup = moveEnd
        to.currentSlot = currentSlot + slotsToMove
    }
    if (hasMarks) {
        to.updateContainsMark(parent)
    }
    return moved
}

fun notifyCursorRect(
    value: EditValue,
    measureInputs: TextMeasureInputs,
    layout: LayoutResult,
    coordinates: LayoutCoords,
    session: InputSession,
    hasFocus: Boolean,
    offsets: CursorOffsets,
) {
    // Nothing is reported without focus, or when the session is no longer the service's current
    // one.
    if (hasFocus) {
        var offset = value.selection.end
        offset = offsets.originalToTransformed(offset)
        val bounds: androidx.compose.ui.geometry.Rect
        // A cursor past the last character uses the previous character's rect. Empty text gets a
        // rect 1 wide at the origin, as tall as the default text size's height.
        if (offset < layout.layoutInput.text.text.length) {
            bounds = layout.getBoundingBox(offset)
        } else if (offset != 0) {
            offset--
            bounds = layout.getBoundingBox(offset)
        } else {
            val defaultSize = computeSizeForDefaultText(
                measureInputs.style as TextStyle,
                measureInputs.density as Density,
                measureInputs.fontFamilyResolver as FontFamily.Resolver,
            )
            val packedSize = defaultSize
            bounds = androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 1.0f, (packedSize.packedValue and 0xffffffffL).toInt().toFloat())
        }
        val top = bounds.top
        val left = bounds.left
        // Only the top-left corner is mapped to root coordinates, and the size is added back
        // afterwards. Local (5, 8) sized 2×20 that maps to root (105, 208) gives (105, 208, 107,
        // 228).
        val root = coordinates.localToRoot(androidx.compose.ui.geometry.Offset(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
        )).packedValue
        val rootX = Float.fromBits((root shr 32).toInt())
        val rootY = Float.fromBits((root and 0xffffffffL).toInt())
        val high = rootX.toRawBits().toLong()
        val packedRoot = (rootY.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        val width = bounds.right - left
        val height = bounds.bottom - top
        val rect = offsetRect(
            packedRoot,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
        )
        if (EffectSupport.areEqual(session.textInputService._currentInputSession.get(), session)) {
            session.platformTextInputService.notifyFocusedRect(rect.toRect())
        }
    }
}

/** RangeSlider's restart block; [exit] tells which of its exits registered it. */
class ComposableRestart(
    private val controls: ArrayList<Any?>,
    private val title: String,
    private val modifier: Modifier,
    private val tag: String,
    private val snap: Boolean,
    private val onChange: (Any?, Any?) -> Any?,
    private val changed: Int,
    private val defaults: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        RangeSlider(controls, title, modifier, tag, snap, onChange, composer, ResultUtil.updateChangedFlags(changed or 1), defaults)
}

fun PanelContent(
    host: CanvasHost,
    onDrag: PanelState,
    wireControl: JSONObject,
    wireRemote: JSONObject?,
    gid: String,
    kind: ActionKind,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-898865310)
    val dirty = changed or (if (composer.changedInstance(host)) 4 else 2) or
        (if (composer.changedInstance(onDrag)) 32 else 16) or
        (if (composer.changedInstance(wireControl)) 256 else 128) or
        (if (composer.changedInstance(wireRemote)) 2048 else 1024) or
        (if (composer.changed(kind)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Without remote data nothing is drawn. The restart scope is closed here because the
        // normal end of the function is not reached.
        if (wireRemote == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PanelContentRestart(host, onDrag, wireControl, wireRemote, gid, kind, changed, 0)
            }
            return
        }
        // Bits 16–18 equal to 131072 mean the caller reported kind as changed, which also rebuilds
        // the close action.
        val closeChanged = composer.changedInstance(host) or ((0x70000 and dirty) == 131072)
        var onClose = composer.rememberedValue()
        val empty = Composer.Empty
        if (closeChanged || onClose === empty) {
            onClose = PanelBackAction(kind, host, 0)
            composer.updateRememberedValue(onClose)
        }
        BackHandlers.backHandler(false, onClose as () -> Any?, composer, 0, 1)
        val palette = composer.consume(EditorLocals.LocalPalette) as Palette
        val width = WidthModifiers.width(Modifier.Companion, 240.0f)
        val measureChanged = composer.changedInstance(wireControl) or composer.changedInstance(onDrag)
        var measure = composer.rememberedValue()
        if (measureChanged || measure === empty) {
            measure = PanelMeasure(1, onDrag, wireControl)
            composer.updateRememberedValue(measure)
        }
        SurfaceSupport.surface(
            ModifierExtensions.testTag(
                ScreenLocals.bindScope(
                    BackgroundModifiers.layout(width, measure as (Any?, Any?, Any?) -> Any?),
                    onDrag,
                    false,
                    false,
                    composer,
                    dirty and 0x70,
                    6,
                ),
                gid + "-panel",
            ),
            PanelShapes.PANEL,
            palette.container,
            palette.content,
            0.0f,
            8.0f,
            RuntimeSupport.rememberLambda(96265703, DispatchLambda2(wireRemote, palette, host, gid, kind, 6), composer),
            composer,
            12779568,
            80,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PanelContentRestart(host, onDrag, wireControl, wireRemote, gid, kind, changed, 1)
    }
}

@Throws(JSONException::class)
fun ColorProfileCard(
    host: CanvasHost,
    wireControl: JSONObject,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1201713589)
    val dirty = changed or (if (composer.changedInstance(host)) 4 else 2) or
        (if (composer.changedInstance(wireControl)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A missing "id", or a missing kind.request.type, throws JSONException, as declared on
        // this function.
        val profileId = wireControl.getInt("id")
        val sourceProfile = EffectSupport.areEqual(
            wireControl.getJSONObject("kind").getJSONObject("request").getString("type"),
            "rasterize_source",
        )
        // A new session is created whenever the profile id changes, and applying is reset to
        // false. The selected and custom profile states below are not keyed, so they survive the
        // change.
        val idChanged = composer.changedInt(profileId)
        var syncValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (idChanged || syncValue === empty) {
            syncValue = ColorCopySession(host, profileId, true)
            composer.updateRememberedValue(syncValue)
        }
        val sync = syncValue as ColorCopySession
        var selectedValue = composer.rememberedValue()
        if (selectedValue === empty) {
            selectedValue = StateFactory.mutableState("Srgb")
            composer.updateRememberedValue(selectedValue)
        }
        val selectedProfile = selectedValue as MutableValueState
        var customValue = composer.rememberedValue()
        if (customValue === empty) {
            customValue = StateFactory.mutableState(null)
            composer.updateRememberedValue(customValue)
        }
        val customProfile = customValue as MutableValueState
        val applyingChanged = composer.changedInt(profileId)
        var applyingValue = composer.rememberedValue()
        if (applyingChanged || applyingValue === empty) {
            applyingValue = StateFactory.mutableState(false)
            composer.updateRememberedValue(applyingValue)
        }
        val applying = applyingValue as MutableValueState
        val loadChanged = composer.changedBoolean(sourceProfile) or composer.changedInstance(host) or
            composer.changed(applying) or composer.changedInstance(sync)
        var load = composer.rememberedValue()
        if (loadChanged || load === empty) {
            val loader = ProfileLoader(sourceProfile, host, sync, selectedProfile, applying, null)
            composer.updateRememberedValue(loader)
            load = loader
        }
        EffectSupport.launchedEffect(load as (Any?, Any?) -> Any?, composer, profileId)
        val profile: JSONObject?
        if (!sourceProfile) {
            if (!EffectSupport.areEqual(selectedProfile.value as String, "custom")) {
                profile = Conversions.jsonOf(arrayOf(ValuePair("Builtin", selectedProfile.value as String)))
            } else {
                val custom = customProfile.value as JSONObject?
                profile = custom?.getJSONObject("profile")
            }
        } else {
            profile = null
        }
        val applyingNow = applying.value as Boolean
        // The effect is keyed on the profile's text rather than the object, so two JSON objects
        // with the same content give the same key.
        val profileText = profile?.toString()
        val applyChanged = composer.changed(applying) or composer.changedInstance(sync) or
            composer.changedInstance(profile)
        var apply = composer.rememberedValue()
        if (applyChanged || apply === empty) {
            apply = ProfileApplier(sync, profile, applying, null, 21)
            composer.updateRememberedValue(apply)
        }
        EffectSupport.launchedEffect3(applyingNow, sourceProfile, profileText, apply as (Any?, Any?) -> Any?, composer)
        val disposeChanged = composer.changedInstance(sync)
        var dispose = composer.rememberedValue()
        if (disposeChanged || dispose === empty) {
            dispose = SessionDisposer(sync, 6)
            composer.updateRememberedValue(dispose)
        }
        EffectSupport.disposableEffect(sync, dispose as (Any?) -> Any?, composer)
        val documentColorCopyLabels =
            host.getConfig().getJSONObject("document_color_copy")
        val sessionKey = host.getLocaleTag()
        val refreshChanged = composer.changedInstance(sync)
        var refresh = composer.rememberedValue()
        if (refreshChanged || refresh === empty) {
            refresh = SessionRefresher(sync, null, 2)
            composer.updateRememberedValue(refresh)
        }
        // This effect is relaunched when the host's session id changes.
        EffectSupport.launchedEffect(refresh as (Any?, Any?) -> Any?, composer, sessionKey)
        val commonLabels = documentColorCopyLabels.getJSONObject("common")
        val closeChanged = composer.changedInstance(sync)
        var close = composer.rememberedValue()
        if (closeChanged || close === empty) {
            // Dismissing the dialog calls close on the session.
            val reference = MethodReference(0, sync, ColorCopySession::class.java, "close", "close()V", 0, 14)
            composer.updateRememberedValue(reference)
            close = reference
        }
        UiAndJobSupport.alertDialog(
            close as () -> Any?,
            RuntimeSupport.rememberLambda(
                1463048301,
                ColorCopyConfirm(sync, documentColorCopyLabels, sourceProfile),
                composer,
            ),
            null,
            RuntimeSupport.rememberLambda(-668302421, ColorCopyDismiss(sync, commonLabels, 1), composer),
            RuntimeSupport.rememberLambda(
                1495314153,
                ColorCopyHeader(documentColorCopyLabels, sourceProfile),
                composer,
            ),
            RuntimeSupport.rememberLambda(
                -1717844856,
                ColorCopyBody(documentColorCopyLabels, sourceProfile, sync, host, customProfile, selectedProfile),
                composer,
            ),
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            1772592,
            16276,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ColorProfileCardRestart(host, wireControl, changed, 1)
    }
}

/** PanelContent's restart block; [exit] tells which of its exits registered it. */
class PanelContentRestart(
    private val host: CanvasHost,
    private val onDrag: PanelState,
    private val wireControl: JSONObject,
    private val wireRemote: JSONObject?,
    private val gid: String,
    private val kind: ActionKind,
    private val changed: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        PanelContent(host, onDrag, wireControl, wireRemote, gid, kind, composer, ResultUtil.updateChangedFlags(changed or 1))
}

/** ColorProfileCard's restart block; [exit] tells which of its exits registered it. */
class ColorProfileCardRestart(
    private val host: CanvasHost,
    private val wireControl: JSONObject,
    private val changed: Int,
    private val exit: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ColorProfileCard(host, wireControl, composer, ResultUtil.updateChangedFlags(changed or 1))
}
