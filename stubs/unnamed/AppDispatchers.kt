// Hand-on to Compose's alpha, padding and offset modifiers (and kotlinx.coroutines' hexAddress) under the names the files call through
// `AppDispatchers` (with the snapshot state list's lock and record read, and the runtime's LaunchedEffect); Dp parameters come in as plain floats, and a set bit of mask leaves that one at 0.
package unnamed

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable

object AppDispatchers {
    /** The engine's answer to a layout question that the host (by its id) asks (a notice's layout, NoticeLayoutPolicy), as a JSON object. */
    @JvmStatic fun request(hostId: String, payload: org.json.JSONObject): org.json.JSONObject =
        org.json.JSONObject(art.capycanvas.Native.hostQuery(hostId, payload.toString()))

    /** pointerInput(Unit, handler), as CanvasBridge hands it on (the modal page's input handler). */
    @JvmStatic fun withPointerInput(modifier: Modifier, handler: Any): Modifier = CanvasBridge.withPointerInput(modifier, handler)

    /**
     * Modifier.offset { }, as a bubble places its panel and its brush stamp (BubbleUiKt: PointerScaleFunction 5 and
     * CenteredOffsetMapper answer a PackedOffset): the same offset as [observeLayout].
     */
    @JvmStatic fun offsetBy(modifier: Modifier, offset: Function1<Density, Any?>): Modifier = observeLayout(modifier, offset)

    /** An offset callback's answer as an IntOffset: an IntOffset, or a packed one (x high, y low) boxed as PackedOffset, DensityValue or Long. */
    private fun intOffsetOf(value: Any?): IntOffset = when (value) {
        is IntOffset -> value
        is PackedOffset -> IntOffset((value.packedValue shr 32).toInt(), value.packedValue.toInt())
        is DensityValue -> IntOffset((value.packed shr 32).toInt(), value.packed.toInt())
        else -> (value as Long).let { IntOffset((it shr 32).toInt(), it.toInt()) }
    }

    /**
     * Modifier.offset { }, as the panel drawer places itself and its scrolling columns (ColumnDrawer): the callback
     * gets the Density and answers the offset in px (packed, x high, y low); it follows the layout direction.
     */
    @JvmStatic fun observeLayout(modifier: Modifier, offset: Function1<Density, Any?>): Modifier =
        modifier.offset { intOffsetOf(offset(this)) }

    /** Modifier.absoluteOffset { }: the same offset, not mirrored in right-to-left layouts (the drawer placed on the canvas, ColumnDrawer). */
    @JvmStatic fun observePlacement(modifier: Modifier, offset: Function1<Density, Any?>): Modifier =
        modifier.absoluteOffset { intOffsetOf(offset(this)) }

    /** Collection.toArray as Kotlin collections give it: a new array of the collection's elements. */
    @JvmStatic fun toArrayCopy(collection: Collection<*>): Array<Any?> = collection.toTypedArray<Any?>()

    /** Collection.toArray(array) as Kotlin collections give it: the elements in the given array when they fit, else in a new one. */
    @JvmStatic fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> =
        java.util.ArrayList<Any?>(collection).toArray(array)

    /** The lock a snapshot state list takes around reading or copying one record's list and counters (Compose's state list sync). */
    @JvmField val lock: Any = Any()

    /** Compose's attemptUpdate: under the list lock, the record takes list when its version is still the one read. */
    @JvmStatic fun tryCommit(record: StateListRecord, version: Int, list: Any?, structural: Boolean): Boolean =
        synchronized(lock) { record.commit(version, list, structural) }

    /** Compose's SnapshotStateList.mutate: the block runs on a builder of the list, and what it built is committed. */
    @JvmStatic fun mutateWith(list: MutableStateListOps, block: Function1<Any?, Any?>): Boolean = list.mutate(block) as Boolean

    /** The state's record valid in the current snapshot, recorded as a read (Compose's readable over its first record). */
    @JvmStatic fun readable(state: StateObject): StateRecord = state.firstStateRecord.readable(state)

    /** A new vector of the same kind holding vector's components (Compose's AnimationVector.copy). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : VectorComponents> copy(vector: T): T {
        val out = vector.newZero() as T
        for (index in 0 until vector.getSize()) out.set(vector.get(index), index)
        return out
    }

    /** The copy an animation scope keeps of its start velocity (copy). */
    @JvmStatic fun <T : VectorComponents> wrap(vector: T): T = copy(vector)

    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** padding(horizontal, vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** offset(x, y) */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** Modifier.offset(x, y); bit 1 of mask leaves x at 0, bit 2 y. */
    @JvmStatic fun offsetOf(x: Float, y: Float, mask: Int): Modifier =
        Modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))

    // Hand-ons to kotlinx.coroutines' Dispatchers.Default and to Kotlin's collection-to-array helpers (what
    // kotlin.jvm.internal.CollectionToArray does for a collection's toArray), added for their callers.
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default

    /** The elements in iteration order, for Collection.toArray(). */
    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val out = arrayOfNulls<Any?>(collection.size)
        var i = 0
        for (e in collection) out[i++] = e
        return out
    }

    /** The elements in the given array when they fit (null after the last), else in a new one of its type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        val size = collection.size
        val out = if (array != null && array.size >= size) array
        else java.lang.reflect.Array.newInstance(array?.javaClass?.componentType ?: Any::class.java, size) as Array<Any?>
        var i = 0
        for (e in collection) out[i++] = e
        if (out.size > size) out[size] = null
        return out
    }

    /** kotlinx.coroutines' hexAddress: the object's identity hash in hex. */
    @JvmStatic fun hexAddress(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

    /** hexAddress under the name the cancel handler's toString calls. */
    @JvmStatic fun hexHash(value: Any?): String = hexAddress(value)

    @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** The empty stack trace that a cheap, stackless exception takes. */
    @JvmField val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    /** Modifier.alpha(alpha) */
    @JvmStatic fun alphaModifier(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)

    @JvmStatic fun Q(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier = modifier.alpha(alpha)

    /** Modifier.offset(x.dp, y.dp) */
    @JvmStatic fun offsetModifier(modifier: androidx.compose.ui.Modifier, x: Float, y: Float): androidx.compose.ui.Modifier =
        modifier.offset(androidx.compose.ui.unit.Dp(x), androidx.compose.ui.unit.Dp(y))

    /** LaunchedEffect(key1, key2, block): the text field's sync effect, restarted when either key changes. */
    @JvmStatic fun bindText(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.n(key1, key2, block, composer)

    /** The transition's DisposableEffect(key1, key2, effect) (TransitionNode: its scope and itself), under the name its caller gives it. */
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.i(key1, key2, effect, composer)

    /** DisposableEffect(key1, key2, effect): a dialog registered on the dialog stack while it stays composed. */
    @JvmStatic fun observeSnapshotList(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.i(key1, key2, effect, composer)

    /** LaunchedEffect(key1, key2, block): a dialog text fetched again when its request or the language changes. */
    @JvmStatic fun rememberEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.n(key1, key2, block, composer)

    /** DisposableEffect(key1, key2, effect) under the name showDropdownAction (activity-compose ReportDrawnWhen) calls it. */
    @JvmStatic fun observePair(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.i(key1, key2, effect, composer)

    /** DisposableEffect(key, effect): an observer registered while key stays the same. */
    @JvmStatic fun observe(key: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.i(key, null, effect, composer)

    /** Modifier.semantics(properties) */
    @JvmStatic fun withSemantics(modifier: Modifier, properties: Function1<*, *>): Modifier =
        ModifierExtensions.semantics(modifier, properties)

    /** DisposableEffect(key1, key2, effect): a text field's (or panel's) window binding, undone when either key changes or it leaves. */
    @JvmStatic fun bindWindow(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: androidx.compose.runtime.Composer) =
        ComposablesLibrary.i(key1, key2, effect, composer)

    /** SideEffect(effect): run after every successful composition (the text field's session sync). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun installCallback(effect: Function0<*>, composer: androidx.compose.runtime.Composer) =
        Effects.sideEffect(effect as Function0<Any?>, composer)

    /**
     * The composition's coroutine scope, Compose's createCompositionCoroutineScope (what rememberCoroutineScope keeps in its
     * slot): the caller keeps it in its own remembered slot, and it is cancelled when that slot is forgotten.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun rememberCoroutineScope(composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)

    /** A number field's fill and drag (NumberFieldFill.fillDrag), as a filled number field (DrawingTabItem) takes it. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun fillDrag(modifier: Modifier, control: org.json.JSONObject, fill: Float, enabled: Boolean, onPosition: Function1<*, *>,
                            onStep: Function1<*, *>, interactionSource: Any? = null): Modifier =
        NumberFieldFill.fillDrag(modifier, control, fill, enabled, onPosition, onStep, interactionSource)

    /** LaunchedEffect(key) with the block first, as yt0.k hands it on (the callers name it sideEffect and launchedEffect). */
    @JvmStatic fun sideEffect(block: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, key: Any?) = yt0.k(block, composer, key)

    @JvmStatic fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, key: Any?) = yt0.k(block, composer, key)

    /** LaunchedEffect(key1, key2), as yt0.l. */
    @JvmStatic fun launchedEffectWithKey(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer) =
        yt0.l(key1, key2, block, composer)
}
