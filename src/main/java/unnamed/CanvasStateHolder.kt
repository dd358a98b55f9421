/*
 * Packs several unrelated roles into four generic slots (primary, label, payload, extra), with the
 * constructor chosen setting the kind byte that says what the slots hold. The roles are an emoji
 * metadata index (6), a host-bound status and recording state or an image preloader (host variant,
 * 8 for the image maps), a notice (3), dropped images (5), profile menu data (10), a view-model
 * lookup (12), a text measurer with an optional layout cache (11), an event dispatcher (7) and a
 * color transform (4). Each method casts the slots to the types of one kind without checking, so
 * calling it on another kind fails with a cast error. Only kinds 3, 5 and 10 compare, hash and
 * print by value. The named fields below repeat slot values under other names, and only some
 * constructors set them.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification

import art.capycanvas.CanvasHost

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.math.ceil

import org.json.JSONException
import org.json.JSONObject

import android.graphics.Bitmap as ImageHandle
import android.view.DragAndDropPermissions as ReleaseHandle
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.snapshots.SnapshotStateMap as StateMap
import androidx.compose.ui.text.AnnotatedString as RichText
import androidx.compose.ui.text.TextStyle as TextStyling
import androidx.compose.ui.unit.Density as DensityInfo
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.lifecycle.Lifecycle as LifecycleRef
import androidx.lifecycle.ViewModel as StoredModel
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import androidx.navigationevent.NavigationEvent as GestureEvent
import java.lang.Runnable as FinishHandle
import unnamed.ActionFunction as HostCommand
import unnamed.ActionItemClickListener as MenuClickListener
import unnamed.ActivityCallbackWrapper as EventOwner
import unnamed.BackgroundRunner as TaskRunner
import unnamed.ContextMenuItemBase as MenuEntry
import unnamed.DecodedImages as PairResult
import unnamed.EnabledCallback as EventHandler
import unnamed.HolderLock as Token
import unnamed.MeasuredText as LayoutResult
import unnamed.RemoteActionClickListener as RemoteActionClick
import unnamed.TextContextMenuEntry as ActionEntry
import unnamed.TextIntrinsics as ParagraphIntrinsics
import unnamed.TextLayoutCache as LayoutCache
import unnamed.TextLayoutKey as CacheKey
import unnamed.TextMenuState as MenuState
import unnamed.extrasCopy as ExtrasBuilder
import unnamed.textLayoutInput as LayoutInput
import androidx.compose.ui.text.font.FontFamily

/**
 * Shared holder whose meaning depends on [kind]; the constructors set up the different variants.
 */
open class CanvasStateHolder {
    /**
     * Variant tag written by every constructor. equals, hashCode and toString switch on it, and
     * every other method assumes the kind whose slot types it casts to.
     */
    @JvmField
    var kind: Byte

    /**
     * Fourth slot: the typeface (6), the ready-to-save state (host kinds), the image ids in flight
     * (8), the notice actions (3), the finish callback (5), the inventory (10), the lock token
     * (12), the layout cache (11), the input set (7) or the white-point scale (4).
     */
    @JvmField
    val extra: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val label: Any?

    /** label, as the Java panels read it. */
    fun getLabel(): Any? = label

    /** A panel's type (the second argument of a panel holder), as the panels send it in their actions. */
    val type: Any? get() = primary

    /** A notice's id (kind 3), under the name the settings panel reads; null for a plain status. */
    @JvmField
    var timestamp: Any? = null

    /** A notice's actions (kind 3, the same list as extra), under the name the notice's action list reads (NoticeListContent). */
    @JvmField
    var notices: Any? = null

    /** The host (kinds with a host and variant), under the name the stroke recording's callers read. */
    @JvmField
    var owner: Any? = null

    /** Kind 6: the root of the emoji tree (payload), as the emoji processor (SharedState kind 5) reads it. */
    @JvmField
    var rootNode: Any? = null

    /** The enabled state (kinds with a host and variant), which the stroke recording reads as its recording flag. */
    @JvmField
    var sig: Any? = null

    /** The ready-to-save flag (extra, kinds with a host and variant), as the stroke recording's save (CanvasActionCoroutine 22) reads it. */
    @JvmField
    var recording: MutableValue<Any?>? = null

    /**
     * Reads each metadata entry's codepoint into label, two chars per entry, and adds each entry
     * to a node table over its codepoint range.
     */
    constructor(typeface: Typeface, metadata: FlatTable) {
        kind = 6
        extra = typeface
        primary = metadata
        payload = NodeTable(1024)
        rootNode = payload
        // Length of the metadata list, read from the flat buffer table.
        val listOffset = metadata.offset(6)
        val count: Int
        if (listOffset != 0) {
            val position = listOffset + metadata.position
            val vector = metadata.buffer.getInt(position) + position
            count = metadata.buffer.getInt(vector)
        } else {
            count = 0
        }
        // Two chars per entry, because Character.toChars writes a surrogate pair for a codepoint
        // above the basic plane. A basic-plane codepoint fills only the first char and leaves the
        // second at zero.
        label = CharArray(count shl 1)
        // Reads the same list length a second time, so total equals count and the loop covers
        // every slot of label.
        val listOffset2 = metadata.offset(6)
        val total: Int
        if (listOffset2 != 0) {
            val position = listOffset2 + metadata.position
            val vector = metadata.buffer.getInt(position) + position
            total = metadata.buffer.getInt(vector)
        } else {
            total = 0
        }
        for (index in 0 until total) {
            val entry = EmojiEntry(this, index)
            val item = entry.item()
            // Field 4 of an entry holds its codepoint. When the field is absent, codepoint 0 is
            // written.
            val idOffset = item.offset(4)
            Character.toChars(
                if (idOffset != 0) item.buffer.getInt(idOffset + item.position) else 0,
                label as CharArray,
                index shl 1
            )
            val lengthItem = entry.item()
            // Field 16 is the entry's codepoint vector, and only its length is needed here.
            val lengthOffset = lengthItem.offset(16)
            val length: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vector = lengthItem.buffer.getInt(position) + position
                length = lengthItem.buffer.getInt(vector)
            } else {
                length = 0
            }
            // An entry whose codepoint sequence is empty is reported through Failures.invalid.
            if (!(length > 0)) {
                Failures.invalid("invalid metadata codepoint length")
            }
            val nodes = payload as NodeTable
            val codepointsItem = entry.item()
            val codepointsOffset = codepointsItem.offset(16)
            val codepoints: Int
            if (codepointsOffset != 0) {
                val position = codepointsOffset + codepointsItem.position
                val vector = codepointsItem.buffer.getInt(position) + position
                codepoints = codepointsItem.buffer.getInt(vector)
            } else {
                codepoints = 0
            }
            // Adds the entry over codepoint indices 0 to length − 1. A three-codepoint sequence
            // covers 0..2.
            nodes.put(entry, 0, codepoints - 1)
        }
    }

    /**
     * For variant 8, label and payload are snapshot maps of decoded images and extra is the set of
     * ids being loaded, all used by preload. Any other variant holds the host's status JSON in
     * label, the enabled flag in payload and the ready-to-save flag in extra, with both flags
     * starting false.
     */
    constructor(host: CanvasHost, variant: Byte) {
        kind = variant
        if (variant.toInt() != 8) {
            primary = host
            label = StateUtil.mutableState(null)
            val off = java.lang.Boolean.FALSE
            payload = StateUtil.mutableState(off)
            extra = StateUtil.mutableState(off)
            owner = host
            // sig and recording point at the same state objects as payload and extra, so a write
            // through either name is seen under both.
            sig = payload
            recording = extra as MutableValue<Any?>
        } else {
            primary = host
            label = StateMap<Any?, Any?>()
            payload = StateMap<Any?, Any?>()
            extra = LinkedHashSet<Any?>()
        }
    }

    /**
     * The id may be null, which hashCode counts as 0. timestamp and notices repeat the id and the
     * actions list for readers that use those names.
     */
    constructor(id: Long?, name: String, text: String, actions: List<*>) {
        kind = 3
        primary = id
        timestamp = id
        label = name
        payload = text
        extra = actions
        notices = actions
    }

    /**
     * Fills the slots as given and sets none of the named alias fields.
     */
    constructor(payload: Any?, primary: Any?, extra: Any?, label: Any?, variant: Byte) {
        kind = variant
        this.payload = payload
        this.primary = primary
        this.extra = extra
        this.label = label
    }

    /**
     * equals compares the uri list and the context by value, but the release and finish handles
     * only by identity.
     */
    constructor(uris: ArrayList<*>, context: String, release: ReleaseHandle?, finished: FinishHandle?) {
        kind = 5
        primary = uris
        label = context
        payload = release
        extra = finished
    }

    constructor(entries: List<*>, captions: List<*>, standards: List<*>, inventory: JSONObject) {
        kind = 10
        primary = entries
        label = captions
        payload = standards
        extra = inventory
    }

    /**
     * Each holder gets its own Token, and obtain locks on it, so lookups on one holder run one at
     * a time.
     */
    constructor(registry: ModelStore?, chooser: ModelFactory?, memory: Extras?) {
        kind = 12
        primary = registry
        label = chooser
        payload = memory
        extra = Token(9.toByte())
    }

    /**
     * A size of 0 or less leaves the cache null, and then measure lays out the text afresh on
     * every call.
     */
    constructor(index: FontFamily.Resolver?, square: DensityInfo?, level: Direction?, size: Int) {
        kind = 11
        primary = index
        label = square
        payload = level
        extra = if (size > 0) LayoutCache(size) else null
    }

    /**
     * payload and extra are sets, so registering the same handler or input twice has no effect
     * after the first time.
     */
    constructor(elements: EventOwner?) {
        kind = 7
        primary = elements
        label = HandlerRegistry()
        payload = LinkedHashSet<Any?>()
        extra = LinkedHashSet<Any?>()
    }

    /**
     * Holds the adapted source space in label, the adapted destination in payload, the destination
     * as given in primary and an optional per-channel scale in extra, all read by transform.
     */
    constructor(colors: ColorSpaceBase, color: ColorSpaceBase, assoc: Int) {
        kind = 4
        // A space is passed through ColorAdapt only when its model matches the packed constant
        // that the code treats as RGB.
        val adaptedSource = if (PackedModels.same(colors.model, 12884901888L)) ColorAdapt.adapt(colors) else colors
        val adaptedDestination = if (PackedModels.same(color.model, 12884901888L)) ColorAdapt.adapt(color) else color
        var reference: FloatArray = Illuminants.reference
        val scale: FloatArray?
        if (assoc == 3) {
            val sourceIsRgb = PackedModels.same(colors.model, 12884901888L)
            val destinationIsRgb = PackedModels.same(color.model, 12884901888L)
            // The scale is only built when assoc is 3 and exactly one side is RGB. Otherwise extra
            // stays null and transform leaves x, y and z unscaled.
            if (sourceIsRgb == destinationIsRgb) {
                scale = null
            } else {
                // Exactly one side is RGB: scale by the ratio of the white points.
                val rgbSpace = if (sourceIsRgb) colors else color
                val whitePoint = (rgbSpace as RgbSpace).whitePoint
                val sourceXyz: FloatArray = if (sourceIsRgb) whitePoint.toXyz() else reference
                // When the destination is the RGB side, its white point becomes the divisor and
                // the reference becomes the dividend. With a source white of (0.96, 1.0, 0.82)
                // over a reference of (0.95, 1.0, 1.09), the scale is about (1.01, 1.0, 0.75).
                if (destinationIsRgb) {
                    reference = whitePoint.toXyz()
                }
                scale = floatArrayOf(
                    sourceXyz[0] / reference[0],
                    sourceXyz[1] / reference[1],
                    sourceXyz[2] / reference[2]
                )
            }
        } else {
            scale = null
        }
        payload = adaptedDestination
        primary = color
        extra = scale
        label = adaptedSource
    }

    companion object {
        /**
         * The handler is added to the set first. If it already belongs to a dispatcher, the add is
         * undone before Failures.conflict reports it, so the set never keeps a handler that the
         * registry lacks. A new handler goes to the front of the registry's list, so the newest
         * one comes first, and refresh then runs.
         */
        @JvmStatic
        fun addHandler(holder: CanvasStateHolder, handler: EventHandler) {
            if ((holder.payload as LinkedHashSet<Any?>).add(handler)) {
                val registry = holder.label as HandlerRegistry
                if (handler.dispatcher == null) {
                    registry.handlers.addFirst(handler)
                    handler.dispatcher = holder
                    registry.refresh()
                } else {
                    (holder.payload as LinkedHashSet<Any?>).remove(handler)
                    Failures.conflict("Handler '", handler, "' is already registered with a dispatcher")
                }
            }
        }

        @JvmStatic
        fun measureText(holder: CanvasStateHolder, text: String, style: TextStyling, mask: Int): LayoutResult {
            var softWrap = true
            val lines: Int
            if ((mask and 8) != 0) {
                lines = 1
            } else {
                lines = 1
                softWrap = false
            }
            val maxLines = if ((mask and 0x10) != 0) Int.MAX_VALUE else lines
            val constraints = ConstraintsKit.of(0, 0, 0, 0, 15)
            val direction = holder.payload as Direction?
            val density = holder.label as DensityInfo?
            val fonts = holder.primary as FontFamily.Resolver?
            return measure(holder, RichText(text), style, softWrap, maxLines, constraints, direction, density, fonts, 32)
        }

        /**
         * Each mask bit replaces an argument with a default: 8 turns wrap on, 0x10 lifts the line
         * limit, 0x40 uses the default constraints, and 0x80, 0x100 and 0x200 take the direction,
         * density and fonts from the holder. A cached layout is reused when one matches, and
         * otherwise the new layout is computed and stored.
         */
        @JvmStatic
        fun measure(
            holder: CanvasStateHolder,
            text: RichText,
            style: TextStyling,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            direction: Direction?,
            density: DensityInfo?,
            fonts: FontFamily.Resolver?,
            mask: Int
        ): LayoutResult {
            // Bits of mask select the default for the matching argument.
            var wrap = softWrap
            if ((mask and 8) != 0) {
                wrap = true
            }
            // The bound stays unlimited unless wrapping is on and the constraints have a bounded
            // width.
            var bound = Int.MAX_VALUE
            var lines = maxLines
            if ((mask and 0x10) != 0) {
                lines = Int.MAX_VALUE
            }
            var limits = constraints
            if ((mask and 0x40) != 0) {
                limits = ConstraintsKit.of(0, 0, 0, 0, 15)
            }
            val layoutDirection = if ((mask and 0x80) != 0) holder.payload as Direction? else direction
            val layoutDensity = if ((mask and 0x100) != 0) holder.label as DensityInfo? else density
            val resolver = if ((mask and 0x200) != 0) holder.primary as FontFamily.Resolver? else fonts
            val cache = holder.extra as LayoutCache?
            val placeholders = PlaceholderList.EMPTY
            val input = LayoutInput(
                text, style, placeholders, lines, wrap, 1,
                layoutDensity, layoutDirection, resolver, limits
            )
            // Reuse a cached layout unless its fonts went stale.
            var cached: LayoutResult? = null
            if (cache != null) {
                // The key wraps the whole input, so any change to the text, style, lines, wrap,
                // density, direction, fonts or constraints misses the cache.
                val key = CacheKey(input, 7.toByte())
                val lru = cache.lru
                // The cache works in one of two modes: an LRU map when present, or else a single
                // last key and value pair.
                if (lru != null) {
                    cached = lru.get(key) as LayoutResult?
                } else if (cache.lastKey == key) {
                    cached = cache.lastValue as LayoutResult?
                }
                // A cached layout whose intrinsics report stale is dropped, which forces a fresh
                // layout.
                if (cached != null && cached.paragraphs.intrinsics.isStale()) {
                    cached = null
                }
            }
            if (cached != null) {
                val paragraphs = cached.paragraphs
                // Width goes in the high 32 bits and height in the low 32, each rounded up. A
                // 120.3 × 40.0 layout packs (121 shl 32) or 40, which is then held within limits.
                // On a hit the paragraphs are reused, wrapped with the current input.
                val size = ConstraintsKit.constrain(
                    limits,
                    (ceil(paragraphs.width).toInt().toLong() shl 32) or
                        (ceil(paragraphs.height).toInt().toLong() and 0xffffffffL)
                )
                return LayoutResult(input, paragraphs, size)
            }
            val resolvedStyle = StyleUtil.resolve(style, layoutDirection)
            val intrinsics = ParagraphIntrinsics(text, resolvedStyle, placeholders, layoutDensity, resolver)
            val minWidth = ConstraintBits.minWidth(limits)
            if (wrap && ConstraintBits.hasBoundedWidth(limits)) {
                bound = ConstraintBits.maxWidth(limits)
            }
            // When the minimum equals the bound, the width is exactly that value. Otherwise the
            // text's rounded-up max width is clamped into [min, bound]: with min 0, bound 200 and
            // a max width of 250.4, this gives 200. Without wrap the bound stays unlimited, so the
            // width is 251.
            val width = if (minWidth != bound) {
                StateUtil.clamp(ceil(intrinsics.maxWidth()).toInt(), minWidth, bound)
            } else {
                bound
            }
            // The paragraphs get exactly the chosen width and at most the constraints' maximum
            // height.
            val paragraphs = Paragraphs(
                intrinsics,
                Support.constraints(0, width, 0, ConstraintBits.maxHeight(limits)),
                lines,
                1
            )
            val result = LayoutResult(
                input, paragraphs,
                ConstraintsKit.constrain(
                    limits,
                    (ceil(paragraphs.width).toInt().toLong() shl 32) or
                        (ceil(paragraphs.height).toInt().toLong() and 0xffffffffL)
                )
            )
            // The result is stored under a fresh key. In single-entry mode this replaces the
            // earlier pair.
            if (cache != null) {
                val lru = cache.lru
                if (lru != null) {
                    lru.put(CacheKey(input, 7.toByte()), result)
                } else {
                    cache.lastKey = CacheKey(input, 7.toByte())
                    cache.lastValue = result
                }
            }
            return result
        }

        /** measureText for the app's text style, measured as the Compose style it converts to. */
        @JvmStatic
        fun measureText(holder: CanvasStateHolder, text: String, style: TextStyle, mask: Int): LayoutResult =
            measureText(holder, text, TextStyleBridge.toCompose(style), mask)

        /** The layout of a label, as the panels size their labels by it (measureText under the name they call). */
        @JvmStatic
        fun buildLayout(holder: CanvasStateHolder, text: String, style: TextStyle, mask: Int): LayoutResult =
            measureText(holder, text, style, mask)
    }

    /** Adds the handler to this dispatcher (kind 7), as its Java callers call it. */
    fun addHandler(handler: EventHandler) {
        // Delegates to the companion version, with this holder as the dispatcher.
        addHandler(this, handler)
    }

    /**
     * The input is registered with priority −1 only on its first add. Adding it again does
     * nothing.
     */
    fun addInput(input: EventInput) {
        if ((extra as LinkedHashSet<Any?>).add(input)) {
            (label as HandlerRegistry).register(this, input, -1)
        }
    }

    fun addPrioritizedInput(input: PriorityInput, priority: Int) {
        // Only priorities 0 and 1 are accepted. Any other value is reported through
        // Failures.unsupported and the input is not registered.
        if (priority != 1 && priority != 0) {
            Failures.unsupported("Unsupported priority value: $priority")
        } else if ((extra as LinkedHashSet<Any?>).add(input)) {
            (label as HandlerRegistry).register(this, input, priority)
        }
    }

    fun dispatchStarted(input: EventInput, event: GestureEvent?) {
        val registry = label as HandlerRegistry
        // Only acts while the registry state is 0. It picks the handler found for −1, sets the
        // state to −1 and records the input as active, so a second start before the state changes
        // is ignored.
        if (registry.state == 0) {
            val handler = registry.find(-1)
            registry.current = handler
            registry.state = -1
            registry.active = input
            // A null event still marks the start, but it reaches no handler and publishes no
            // progress.
            if (event != null) {
                handler?.onEvent(event)
                registry.events.update(null, ProgressState(event))
            }
        }
    }

    /**
     * Null until refreshStatus first stores a host response.
     */
    fun status(): JSONObject? {
        return (label as MutableValue<Any?>).value as JSONObject?
    }

    /**
     * Kinds 3, 5 and 10 compare slot by slot and require the other holder to have the same kind.
     * Every other kind compares by identity.
     */
    override fun equals(other: Any?): Boolean {
        val extra = this.extra
        val payload = this.payload
        val label = this.label
        val primary = this.primary
        val variant = this.kind.toInt()
        if (variant != 3) {
            if (variant != 5) {
                if (variant != 10) {
                    return super.equals(other)
                }
                if (this !== other) {
                    if (other !is CanvasStateHolder || other.kind.toInt() != 10) {
                        return false
                    }
                    if ((primary as List<*>) != (other.primary as List<*>) ||
                        (label as List<*>) != (other.label as List<*>) ||
                        (payload as List<*>) != (other.payload as List<*>)
                    ) {
                        return false
                    }
                    if ((extra as JSONObject) != (other.extra as JSONObject)) {
                        return false
                    }
                }
            } else if (this !== other) {
                if (other !is CanvasStateHolder || other.kind.toInt() != 5) {
                    return false
                }
                if ((primary as ArrayList<*>) != (other.primary as ArrayList<*>) ||
                    (label as String?) != (other.label as String?) ||
                    (payload as ReleaseHandle?) !== (other.payload as ReleaseHandle?) ||
                    (extra as FinishHandle?) !== (other.extra as FinishHandle?)
                ) {
                    return false
                }
            }
        } else if (this !== other) {
            if (other !is CanvasStateHolder || other.kind.toInt() != 3) {
                return false
            }
            if ((primary as Long?) != (other.primary as Long?) ||
                (label as String) != (other.label as String) ||
                (payload as String) != (other.payload as String) ||
                (extra as List<*>) != (other.extra as List<*>)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Works under the holder's own token: the model stored under key is reused if it matches the
     * requested class. For a function type the arity is checked, and a primitive class is compared
     * by its object type. A missing model fails the check and is created. The call always returns
     * a non-null model.
     */
    fun obtain(modelClass: ClassRef, key: String): StoredModel {
        var model: StoredModel?
        synchronized(extra as Token) {
            model = (primary as ModelStore).models.get(key) as StoredModel?
            val type = modelClass.jClass
            val arities = ClassRef.arities
            val arity = arities.get(type) as Int?
            val matches = if (arity != null) {
                Lookups.isFunctionOfArity(arity, model)
            } else {
                (if (type.isPrimitive) ClassTypes.objectType(ClassLookup.kotlinClass(type)) else type).isInstance(model)
            }
            if (matches) {
                val factory = label as ModelFactory
                // A reused model is attached to a registry and lifecycle only when the factory is
                // a tag-2 ParagraphIntrinsics with a non-null lifecycle.
                if (factory is ParagraphIntrinsics && factory.tag.toInt() == 2) {
                    val lifecycle = factory.lifecycle as LifecycleRef?
                    if (lifecycle != null) {
                        val registry = factory.registry as NodeTable
                        Support.attach(model!!, registry, lifecycle)
                    }
                }
            } else {
                // The key is added to the extras under Lookups.modelKey, so the factory can see
                // which key it is creating for.
                val memory = ExtrasBuilder(payload as Extras?)
                val modelKey = Lookups.modelKey
                (memory.entries as LinkedHashMap<Any?, Any?>).put(modelKey, key)
                val factory = label as ModelFactory
                // Fall back to older factory entry points when the newer ones are not implemented.
                val created = try {
                    factory.create(modelClass, memory)
                } catch (e1: AbstractMethodError) {
                    try {
                        factory.createWithExtras(modelClass.jClass, memory)
                    } catch (e2: AbstractMethodError) {
                        factory.createDefault(modelClass.jClass)
                    }
                }
                model = created
                val store = primary as ModelStore
                // A model already stored under the key is replaced, and the old one is cleared.
                val previous = store.models.put(key, created) as StoredModel?
                previous?.clear()
            }
        }
        return model!!
    }

    /**
     * Loads an image pair for id unless it is already loaded or a load is already running, which
     * the in-flight set tracks. The host fetches the bytes and the decode runs on the background
     * dispatcher. The first image goes to label and the second to payload. Any failure in the host
     * call, including a wrong result type, makes the load end quietly. The finally block removes
     * id from the in-flight set, so a later call can try again.
     */
    suspend fun preload(id: String) {
        val loaded = label as StateMap<Any?, Any?>
        val active = extra as LinkedHashSet<Any?>
        if (loaded.containsKey(id) || !active.add(id)) {
            return
        }
        try {
            val response = runCatching {
                (primary as CanvasHost).runOnHost(HostCommand(id, 14.toByte())) as ByteArray
            }
            val bytes = response.getOrNull() ?: return
            val decoded = TaskRunner.runOn(Dispatch.background, ImageDecodeTask(bytes, null, 14.toByte())) as PairResult
            val first = decoded.first as ImageHandle
            val second = decoded.second as ImageHandle
            loaded.put(id, first)
            (payload as StateMap<Any?, Any?>).put(id, second)
        } finally {
            active.remove(id)
        }
    }

    /**
     * Matches equals: kinds 3, 5 and 10 combine their four slots as ((p·31 + l)·31 + pay)·31 + e,
     * with a null id or handle counting as 0. Other kinds use the identity hash.
     */
    override fun hashCode(): Int {
        val extra = this.extra
        val payload = this.payload
        val label = this.label
        val primary = this.primary
        val variant = this.kind.toInt()
        val partial: Int
        val last: Int
        if (variant != 3) {
            if (variant != 5) {
                if (variant != 10) {
                    return super.hashCode()
                }
                val h1 = (primary as List<*>).hashCode() * 31
                val h2 = ((label as List<*>).hashCode() + h1) * 31
                partial = ((payload as List<*>).hashCode() + h2) * 31
                last = (extra as JSONObject).hashCode()
            } else {
                val h1 = (primary as ArrayList<*>).hashCode() * 31
                val h2 = ((label as String).hashCode() + h1) * 31
                partial = (((payload as ReleaseHandle?)?.hashCode() ?: 0) + h2) * 31
                last = (extra as FinishHandle?)?.hashCode() ?: 0
            }
        } else {
            val id = primary as Long?
            val h1 = (id?.hashCode() ?: 0) * 31
            val h2 = ((label as String).hashCode() + h1) * 31
            partial = ((payload as String).hashCode() + h2) * 31
            last = (extra as List<*>).hashCode()
        }
        return partial + last
    }

    /**
     * Logs the error, then sets the host's error title from a copy lookup and its error text to
     * message.
     */
    fun reportFailure(error: Exception, message: String) {
        Log.e("CapyCanvas.StrokeRecording", "Stroke recording failed", error)
        val host = primary as CanvasHost
        val title = CopyText.lookup(host, "native_copy", "color", "stroke_recording")
        host.actionErrorMessage.value = title
        host.actionError.value = message
    }

    @Throws(JSONException::class)
    fun reportSaveFailure(error: Exception) {
        reportFailure(error, CopyText.resolve(primary as CanvasHost, "native_copy", "color", "stroke_recording_save_failed"))
    }

    /** Marks the stroke recording as running or not (the enabled state). */
    fun setRecording(recording: Boolean) {
        setEnabled(recording)
    }

    /**
     * Writes to the same state that sig points to.
     */
    fun setEnabled(z: Boolean) {
        (payload as MutableValue<Any?>).value = z
    }

    /**
     * Turns the color's components into x and y plus z in the source space, scales them by the
     * white-point ratio when one exists, and converts them into the destination with the original
     * alpha.
     */
    open fun transform(color: Long): Long {
        val red = ColorParts.red(color)
        val green = ColorParts.green(color)
        val blue = ColorParts.blue(color)
        val alpha = ColorParts.alpha(color)
        val source = label as ColorSpaceBase
        val xy = source.toXy(red, green, blue)
        // toXy packs two floats: x in the high 32 bits and y in the low 32.
        var x = java.lang.Float.intBitsToFloat((xy shr 32).toInt())
        var y = java.lang.Float.intBitsToFloat((xy and 0xffffffffL).toInt())
        var z = source.toZ(red, green, blue)
        val scale = extra as FloatArray?
        if (scale != null) {
            x *= scale[0]
            y *= scale[1]
            z *= scale[2]
        }
        // The adapted destination converts the values, and the destination as given is passed on
        // as the final space.
        return (payload as ColorSpaceBase).fromXyza(x, y, z, alpha, primary as ColorSpaceBase)
    }

    /**
     * The old status is checked before the new response replaces it. The ready flag turns true
     * only when the old status said recording and the response says ready. This method never sets
     * it back to false.
     */
    suspend fun refreshStatus(id: String) {
        val response = (primary as CanvasHost).runOnHost(HostCommand(id, 20.toByte())) as JSONObject
        val current = status()
        if (current != null && current.optBoolean("recording") && response.optBoolean("ready")) {
            (extra as MutableValue<Any?>).value = java.lang.Boolean.TRUE
        }
        (label as MutableValue<Any?>).value = response
    }

    /**
     * Returns false and leaves the menu alone when there is no menu state. Otherwise it clears and
     * rebuilds the menu. Variant-0 action entries become standard text items, and variant-1
     * entries become text-assist items. A group break raises the group id. Any other entry is
     * skipped and uses no order number.
     */
    fun populateMenu(menu: Menu): Boolean {
        val state = (label as MenuStateSource).current() as MenuState?
        var shown = false
        if (state != null) {
            menu.clear()
            val entries = state.items
            val size = entries.size
            // The order rises only when an item is added, and it also serves as the id for a
            // standard entry with no platform id.
            var order = 1
            var groupId = 1
            for (index in 0 until size) {
                val entry = entries.get(index) as MenuEntry
                var standard = entry is ActionEntry
                if (standard) {
                    standard = (entry as ActionEntry).variant.toInt() == 0
                }
                var showAs = 2
                val next: Int
                if (standard) {
                    next = order + 1
                    val key = entry.key
                    // Cut, copy, paste, select all and autofill get their platform ids. Any other
                    // standard entry added third gets id 3.
                    val itemId = if (key == MenuActions.CUT) android.R.id.cut
                    else if (key == MenuActions.COPY) android.R.id.copy
                    else if (key == MenuActions.PASTE) android.R.id.paste
                    else if (key == MenuActions.SELECT_ALL) android.R.id.selectAll
                    else if (key == MenuActions.AUTOFILL) android.R.id.autofill
                    else order
                    val action = entry as ActionEntry
                    val item: MenuItem = menu.add(groupId, itemId, order, action.content as String)
                    item.setShowAsAction(2)
                    item.setOnMenuItemClickListener(MenuClickListener(action, this, 0.toByte()))
                } else {
                    var assist = entry is ActionEntry
                    if (assist) {
                        assist = (entry as ActionEntry).variant.toInt() == 1
                    }
                    if (!assist) {
                        // A group break starts a new menu group.
                        if (entry is MenuGroupBreak) {
                            groupId++
                        }
                        continue
                    }
                    next = order + 1
                    // For this role, extra holds the view whose context the assist click listener
                    // gets.
                    val context: Context = (extra as View).context
                    val action = entry as ActionEntry
                    val classification = action.content as TextClassification
                    val actionIndex = action.actionIndex
                    val icon = action.icon as Drawable?
                    if (actionIndex < 0) {
                        val item: MenuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.label)
                        item.setShowAsAction(2)
                        item.setIcon(icon)
                        item.setOnMenuItemClickListener(MenuClickListener(context, classification, 1.toByte()))
                    } else {
                        val isPrimary = if (actionIndex == 0) 1 else 0
                        val remoteAction: RemoteAction = classification.actions.get(actionIndex)
                        val item: MenuItem = menu.add(
                            android.R.id.textAssist,
                            if (isPrimary != 0) android.R.id.textAssist else 0,
                            order,
                            remoteAction.title
                        )
                        if (isPrimary == 0) {
                            showAs = 0
                        }
                        item.setShowAsAction(showAs)
                        if (icon != null) {
                            item.setIcon(icon)
                        }
                        item.setOnMenuItemClickListener(RemoteActionClick(remoteAction))
                    }
                }
                order = next
            }
            shown = true
        }
        return shown
    }

    /**
     * Kinds 3, 5 and 10 print their four slots under named fields. Every other kind uses the
     * default Object form.
     */
    override fun toString(): String {
        val extra = this.extra
        val payload = this.payload
        val label = this.label
        val primary = this.primary
        when (kind.toInt()) {
            3 -> return "CanvasNotice(" +
                "id=" + primary +
                ", name=" + label +
                ", text=" + payload +
                ", actions=" + extra +
                ")"
            5 -> return "IncomingImages(" +
                "uris=" + primary +
                ", context=" + label +
                ", release=" + payload +
                ", finished=" + extra +
                ")"
            10 -> return "ProfileMenuData(" +
                "entries=" + primary +
                ", captions=" + label +
                ", standards=" + payload +
                ", inventory=" + extra +
                ")"
        }
        return super.toString()
    }
}
