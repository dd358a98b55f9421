/*
 * Top-level helpers used from composables and Java callers: a remembered text measurer, node
 * setters that skip unchanged values, array splicing, bounded system-property parsing,
 * packed-float math and rectangles, a clickable section header row, slider clamping, canvas
 * command and native number calls, and per-view insets holders. SectionHeader builds its box node
 * with updateRememberedValue and applyNodeInit in a fixed setter order. resetRange feeds a pending
 * thumb drag into clampSliderValue. getIntProperty narrows getLongProperty. rememberViewInsets
 * draws its holder from the shared map that insetsFor guards.
 */
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import unnamed.NativeDispatchFunction as SemanticsConfig
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily

// The read-only state that clampSliderValue reads its change callback from (and CanvasTaskCoroutine2 16 the tile drag).
typealias ReadableState = androidx.compose.runtime.State<Any?>

const val DEFAULT_FRACTION = 0.38f

/**
 * Records NodeInitBlock(20) with Unit against the current node; SectionHeader calls it after the
 * key-hash setter and before the modifier setter.
 */
fun applyNodeInit(composer: Composer) {
    composer.apply(NodeInitBlock(20), Unit)
}

fun rememberMeasureContext(
    composer: Composer,
    changed: Int,
    defaults: Int,
): ViewBinder {
    // Bit 1 of defaults selects 8, otherwise the size is 64.
    val cacheSize = if ((defaults and 1) != 0) 8 else 64
    val fontResolver = composer.consume(UiLocals.LocalFontResolver) as FontFamily.Resolver
    val density = composer.consume(UiLocals.LocalDensity) as Density
    val direction = composer.consume(UiLocals.LocalLayoutDirection) as LayoutDirection
    // For cacheSize, changed=0 gives (0 xor 6)=6>4, so changedInt decides; changed=4 gives 2, but
    // (4 and 6)==4 forces a rebuild; changed=2 gives neither, so it counts as unchanged.
    val invalid = composer.changed(fontResolver) or composer.changed(density) or
        composer.changedInt(direction.ordinal) or
        ((((changed and 0xe) xor 6) > 4 && composer.changedInt(cacheSize)) || (changed and 6) == 4)
    var remembered = composer.rememberedValue()
    // Empty means this slot was never filled, so the first composition always builds a measurer.
    if (invalid || remembered === Composer.Empty) {
        remembered = ViewBinder(fontResolver, density, direction, cacheSize)
        composer.updateRememberedValue(remembered)
    }
    return remembered as ViewBinder
}

/**
 * Drops list[index] and list[index+1]; for [a,b,c,d] and index 1 it gives [a,d]. The list needs at
 * least two entries from index on.
 */
fun removeTwoAt(
    index: Int,
    list: Array<Any?>,
): Array<Any?> = Array(list.size - 2) { i ->
    if (i < index) list[i] else list[i + 2]
}

/**
 * index may range from 0 to list.size; for [a,b], index 1, x and y it gives [a,x,y,b].
 */
fun insertTwoAt(
    list: Array<Any?>,
    index: Int,
    a: Any?,
    b: Any?,
): Array<Any?> = Array(list.size + 2) { i ->
    when {
        i < index -> list[i]
        i == index -> a
        i == index + 1 -> b
        else -> list[i - 2]
    }
}

/**
 * The result equals new, except that ON keeps old.
 */
fun resolveAnchorState(
    old: AnchorPosition,
    new: AnchorPosition,
): AnchorPosition = when (new) {
    AnchorPosition.BEFORE -> AnchorPosition.BEFORE

    AnchorPosition.ON -> when (old) {
        AnchorPosition.BEFORE -> AnchorPosition.BEFORE
        AnchorPosition.ON -> AnchorPosition.ON
        AnchorPosition.AFTER -> AnchorPosition.AFTER
    }

    AnchorPosition.AFTER -> AnchorPosition.AFTER
}

/**
 * Drops only list[index]; for [a,b,c] and index 0 it gives [b,c].
 */
fun removeAt(
    index: Int,
    list: Array<Any?>,
): Array<Any?> = Array(list.size - 1) { i ->
    if (i < index) list[i] else list[i + 1]
}

/** The same for Compose's typed node setters (LayoutConstants.SET_*). */
@Suppress("UNCHECKED_CAST")
@JvmName("updateNodeValue")
fun <N, V> updateRememberedValue(block: (N, V) -> Unit, composer: Composer, value: Any?) =
    updateRememberedValue(block as (Any?, Any?) -> Any?, composer, value)

/**
 * The same for a typed node setter as Java code passes it (LibrarySearchContent: ComposeConstants.SET_*), which
 * the (Any?, Any?) -> Any? form can't take from Java.
 */
@Suppress("UNCHECKED_CAST")
fun updateRememberedValue(block: kotlin.Function<*>, composer: Composer, value: Any?) =
    updateRememberedValue(block as (Any?, Any?) -> Any?, composer, value)

fun updateRememberedValue(
    block: (Any?, Any?) -> Any?,
    composer: Composer,
    value: Any?,
) {
    // A reused slot holding an equal value skips both the store and the node call; while
    // inserting, the value is always written and applied.
    if (!composer.inserting && EffectSupport.areEqual(composer.rememberedValue(), value)) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(block, value)
}

fun getLongProperty(
    default: Long,
    min: Long,
    max: Long,
    key: String,
): Long {
    // A missing property, or one the security manager hides, yields default unchecked; only a
    // present value is parsed and range-checked.
    val value =
        try {
            System.getProperty(key)
                ?: return default
        } catch (_: SecurityException) {
            return default
        }
    val parsed = value.toLongOrNull()
    if (parsed == null) {
        // error throws IllegalStateException, so a malformed value fails loudly and is never
        // replaced by the default.
        error(
            "System property '$key' has unrecognized value '$value'",
        )
    }
    if (parsed !in min..max) {
        error(
            "System property '$key' should be in range" +
                " $min..$max, but is '$parsed'",
        )
    }
    return parsed
}

fun getIntProperty(
    default: Int,
    maxIntProp: Int,
    key: String,
): Int {
    // Bit 8 of maxIntProp lifts the upper bound to Int.MAX_VALUE; the lower bound is always 1, so
    // toInt below cannot truncate.
    val maxLongProp = (
        if ((maxIntProp and 8) != 0) {
            Int.MAX_VALUE
        } else {
            2097150
        }
        ).toLong()
    return getLongProperty(
        default.toLong(),
        1L,
        maxLongProp,
        key,
    ).toInt()
}

// Multiplies two packed float pairs component by component.
fun timesPacked(first: Long, second: Long): Long {
    // The high 32 bits hold x and the low 32 hold y; (2,3) times (4,5) gives (8,15).
    val x = Float.fromBits((first shr 32).toInt())
    val scaledX = Float.fromBits((second shr 32).toInt()) * x
    val y = Float.fromBits((first and 0xffffffffL).toInt())
    val scaledY = Float.fromBits((second and 0xffffffffL).toInt()) * y
    val high = scaledX.toRawBits().toLong()
    // The mask stops a negative y, whose sign bit extends through toLong, from overwriting the
    // high half.
    return (scaledY.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun SectionHeader(
    title: String,
    subtitle: String,
    textColor: TextColor?,
    onToggle: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2004580227)
    // Each parameter claims a bit pair: title 4/2, subtitle 32/16, textColor 256/128 (read only
    // when the caller left bits 0x180 clear), onToggle 2048/1024.
    val dirtyBase = (if (composer.changed(title)) 4 else 2) or changed or
        (if (composer.changed(subtitle)) 32 else 16)
    val dirty = (
        if ((changed and 0x180) == 0) {
            dirtyBase or (if (composer.changed(textColor)) 256 else 128)
        } else {
            dirtyBase
        }
        ) or (if (composer.changedInstance(onToggle)) 2048 else 1024)
    // 0x493 masks bit 0 and the low bit of each pair; only 1170, where every parameter reads
    // unchanged and bit 0 is clear, lets the group skip.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val palette = composer.consume(EditorLocals.LocalPalette) as Palette
        // The row is at least 40 high, clipped to PanelShapes.ROW and filled with textColor's
        // value, or TextColor.DEFAULT_VALUE when it is null.
        val background = BackgroundModifiers.background(
            ClipModifiers.clip(SizeModifiers.heightIn(Modifier.Companion, 40.0f, 0.0f, 2), PanelShapes.ROW),
            if (textColor != null) textColor.value else TextColor.DEFAULT_VALUE,
            BackgroundModifiers.RECTANGLE,
        )
        var semantics = composer.rememberedValue()
        // Built once and never replaced, so the semantics lambda keeps its identity across
        // recompositions.
        if (semantics === Composer.Empty) {
            semantics = SemanticsConfig(17)
            composer.updateRememberedValue(semantics)
        }
        // subtitle doubles as the test tag, and onToggle runs on click.
        val rowModifier = ModifierExtensions.padding(
            UiAndJobSupport.clickable(
                ModifierExtensions.testTag(
                    ModifierExtensions.semantics(background, semantics as (Any?) -> Any?),
                    subtitle,
                ),
                false,
                null,
                AccessRole(0),
                onToggle,
                11,
            ),
            16.0f,
            0.0f,
            2,
        )
        val measurePolicy = BoxSupport.rememberMeasurePolicy(LayoutConstants.DEFAULT_ALIGNMENT, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = RuntimeLookups.materialize(composer, rowModifier)
        // Node creation and setters must come between startReusableNode and end(true); a reused
        // node gets useNode, and the setters below then skip equal values.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        updateRememberedValue(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy)
        updateRememberedValue(LayoutConstants.SET_LOCAL_MAP, composer, localMap)
        updateRememberedValue(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash)
        applyNodeInit(composer)
        updateRememberedValue(LayoutConstants.SET_MODIFIER, composer, materialized)
        // A null textColor draws the title in palette.content; any other value draws it in
        // palette.accent.
        TextSupport.text(
            title, null, if (textColor == null) palette.content else palette.accent, 0L, FontWeights.TITLE,
            0L, null, 0L, 0, false, 1, 0, null, composer, dirty and 0xe or 0x180000, 24576, 245690,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // A null scope means nothing read here can trigger a restart; otherwise the block built from
    // the same arguments lets the row recompose alone.
    if (scope != null) {
        scope.updateBlock = ForwardingInvoker(title, subtitle, onToggle, textColor, changed, 3.toByte())
    }
}

fun dispatchAction(host: CanvasHost, kind: ActionKind, action: JSONObject) {
    // The cast throws ClassCastException when kind.type is not a String; the command JSON is
    // {"type": type, "action": action}.
    val type = kind.type as String
    val pairs = arrayOf(ValuePair("type", type), ValuePair("action", action))
    CanvasHost.sendCanvasCommand(host, Conversions.jsonOf(pairs), false, null, 6)
}

fun clampSliderValue(
    isSnap: MutableValueState,
    sliderValues: MutableValueState,
    value: ReadableState,
    index: Int,
    newValue: Float,
) {
    // Nothing changes while the first state holds false.
    if (!(isSnap.value as Boolean)) return
    // Index 0 may not pass the upper thumb and any other index may not fall below the lower; with
    // [0.2, 0.7], index 0 and 0.9, the result is 0.7.
    val clamped = when (index) {
        0 ->
            Math.min(
                newValue,
                ((sliderValues.value as List<*>)[1] as Number).toFloat(),
            )

        else -> Math.max(
            newValue,
            ((sliderValues.value as List<*>)[0] as Number).toFloat(),
        )
    }
    // An unchanged value ends here, so neither the state write nor the callback fires.
    if (clamped == ((sliderValues.value as List<*>)[index] as Number).toFloat()) {
        return
    }

    val current = sliderValues.value as List<*>
    // A fresh list is written, replacing the old instance; every entry is converted to Float and
    // only position index changes.
    val updated = ArrayList<Any?>(CollectionSupport.sizeHint(current))
    var position = 0
    for (item in current) {
        val next = position + 1
        if (position < 0) {
            StdSupport.throwIndexOverflow()
        }
        var floatValue = (item as Number).toFloat()
        if (position == index) {
            floatValue = clamped
        }
        updated.add(floatValue)
        position = next
    }
    // The callback runs after the new list is stored, so it sees the updated state.
    sliderValues.value = updated
    (value.value as (Any?, Any?) -> Any?).invoke(index, clamped)
}

fun resetRange(
    vp: MutableValueState,
    popupState: MutableValueState,
    sliderPosition: MutableValueState,
    sliderValues: MutableValueState,
    applyMode: Boolean,
) {
    // The pending drag is cleared before it is applied, so it takes effect at most once; with
    // applyMode false it is simply dropped.
    val value = vp.value as ThumbDrag?
    if (value != null) {
        vp.value = null
        if (applyMode) {
            // popupState acts as the gate flag, sliderPosition as the value list, and sliderValues
            // supplies the callback.
            clampSliderValue(popupState, sliderPosition, sliderValues, value.index, value.amount)
        }
    }
}

fun computeSliderValue(
    host: CanvasHost,
    deviceValues: MutableValueState,
    deviceIndex: Int,
    operation: JSONObject,
    wireControl: JSONObject,
): Float {
    // The request pairs the control, the current value at deviceIndex and the operation;
    // Native.number answers with a JSON string whose "value" field is read back.
    val params = Conversions.jsonOf(
        arrayOf(
            ValuePair("control", wireControl),
            ValuePair("value", (deviceValues.value as List<*>)[deviceIndex]),
            ValuePair("operation", operation),
        ),
    ).toString()
    val augmented = Native.number(
        params,
        host.getLocaleTag(),
    )
    // Output that is not valid JSON makes the JSONObject constructor throw JSONException.
    return Conversions.readFloat("value", JSONObject(augmented))
}

/**
 * The size halves go straight into the third and fourth slots; location (10,20) and size (30,40)
 * give (10,20,30,40). offsetRect adds them instead.
 */
fun rectFromLongs(
    location: Long,
    size: Long,
): Bounds = Bounds(
    Float.fromBits((location shr 32).toInt()),
    Float.fromBits((location and 0xffffffffL).toInt()),
    Float.fromBits((size shr 32).toInt()),
    Float.fromBits((size and 0xffffffffL).toInt()),
)

/**
 * The rectangle between two packed offsets, top left and bottom right (the drag token's drawn bounds,
 * DeferredAction3 2). (10, 20) and (40, 60) give left 10, top 20, right 40, bottom 60.
 */
fun packedToRect(topLeft: Long, bottomRight: Long): Rect2 = Rect2(
    Float.fromBits((topLeft shr 32).toInt()),
    Float.fromBits((topLeft and 0xffffffffL).toInt()),
    Float.fromBits((bottomRight shr 32).toInt()),
    Float.fromBits((bottomRight and 0xffffffffL).toInt()),
)

fun offsetRect(
    packedLoc: Long,
    packedSize: Long,
): Bounds {
    val xBits = (packedLoc shr 32).toInt()
    val yBits = (packedLoc and 0xffffffffL).toInt()
    val left = Float.fromBits(xBits)
    val top = Float.fromBits(yBits)
    // With location (10,20) and size (30,40), the result is left 10, top 20, right 40, bottom 60.
    val right = Float.fromBits((packedSize shr 32).toInt()) + Float.fromBits(xBits)
    val bottom = Float.fromBits((packedSize and 0xffffffffL).toInt()) + Float.fromBits(yBits)
    return Bounds(left, top, right, bottom)
}

fun rememberViewInsets(composer: Composer): ViewInsetsHolder {
    val view = composer.consume(AndroidLocals.LocalView) as View
    // Each view shares one holder, so every composable reading insets for that view sees the same
    // object.
    val holder = insetsFor(view)
    val invalid = composer.changedInstance(holder) or composer.changedInstance(view)
    var attach = composer.rememberedValue()
    // The attach callback is rebuilt whenever the view or its holder is a different instance, and
    // the effect keyed on the holder re-runs on change.
    if (invalid || attach === Composer.Empty) {
        attach = MultiActionCallback(16, holder, view)
        composer.updateRememberedValue(attach)
    }
    EffectSupport.disposableEffect(holder, attach as (Any?) -> Any?, composer)
    return holder
}

fun insetsFor(view: View): ViewInsetsHolder {
    val holders: WeakHashMap<View, ViewInsetsHolder> = ViewInsetsHolder.HOLDERS
    val holder: ViewInsetsHolder
    // The lock makes lookup and insertion one step, so two threads asking for the same view get
    // one holder; keys are held weakly.
    synchronized(holders) {
        var existing = holders[view]
        if (existing == null) {
            existing = ViewInsetsHolder(view)
            holders[view] = existing
        }
        holder = existing
    }
    return holder
}

// Falls back to the parent recorded by a disjoint view tree when the view is detached.
fun parentOrDisjointParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    // A tag of any other type is ignored, and the result is null.
    if (tag is ViewParent) {
        return tag
    }
    return null
}

/**
 * Takes a 5-bit slice, 0 to 31; hash 42 gives 10 at shift 0 and 1 at shift 5.
 */
fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

fun initKeyHash(composer: Composer, keyHash: Int?) {
    val setter = LayoutConstants.SET_COMPOSITE_KEY_HASH
    // The key hash is set only on a newly inserted node; a reused node keeps its own.
    if (composer.inserting) {
        composer.apply(setter, keyHash)
    }
}

/**
 * True when bit 0x02 or bit 0x40 is set.
 */
fun hasPlacementFlags(flags: Int): Boolean = (flags and 0x42) != 0

fun hasLowestBit(flags: Int): Boolean = (flags and 1) != 0

// True when all four corners share one radius whose x and y parts are equal.
fun hasUniformCorners(rect: CornerRect): Boolean {
    // Each corner is one packed long with x in the high half; equality compares raw bits, so 0f
    // and -0f count as different.
    val radius = rect.topLeft
    return radius ushr 32 == (0xffffffffL and radius) && radius == rect.topRight &&
        radius == rect.bottomRight && radius == rect.bottomLeft
}

// Updater.set for layout nodes and the node's deactivation check after its setters, as the Java callers name them.
fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)
fun applyProperty(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)
fun setCompositionValue(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)
/**
 * The seven one-argument names below all forward to NodeUpdater.refresh and differ only in name.
 */
fun applyKeyHash(composer: Composer) = NodeUpdater.refresh(composer)
fun finishKey(composer: Composer) = NodeUpdater.refresh(composer)
fun reconcileKeyHash(composer: Composer) = NodeUpdater.refresh(composer)
fun recordKeyHash(composer: Composer) = NodeUpdater.refresh(composer)
fun finishHashUpdate(composer: Composer) = NodeUpdater.refresh(composer)
fun commit(composer: Composer) = NodeUpdater.refresh(composer)
fun registerEffect(composer: Composer) = NodeUpdater.refresh(composer)
