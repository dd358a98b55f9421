/*
 * ColorUiSession plays one of three roles, chosen by which constructor built it, and reuses its
 * seven Any? fields with a different type in each role. In the colour editor role, applyAction
 * sends a JSON action through runAction to Native.colorUi and stores the returned editor and view.
 * It also records which action id failed and with what error, and setPending, isReady and clear
 * read or reset that record. In the text classification role, classify and classifyInBackground
 * ask a TextClassifier about a range and cache the result under an AsyncLock. In the placement
 * role, onMeasured compares measured items with keys placed before. Each method casts the fields
 * to its own role's types, so it must only be called on an instance built for that role.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext as DispatchContext
import unnamed.TextWidgetKind as ClassifierHolder
import unnamed.LazyListMeasuredItem as MeasuredItem
import androidx.compose.ui.layout.Placeable as ItemPart
import unnamed.ClassifyRequest as DeferredCall

class ColorUiSession {
    /**
     * Colour role: the action JSON that last failed, set by applyAction and reset by clear.
     * Placement role: the KeyIndexMap from the previous onMeasured pass.
     */
    @JvmField
    var lastAction: Any? = null

    @JvmField
    val kind: Byte  // 0 = color editor, 1 = measured item placement, 2 = text classification

    /**
     * Colour role: the CanvasHost whose nativeHandle is passed to Native.colorUi. Classification
     * role: the coroutine context that classifyInBackground runs on. Placement role: the
     * HighlightSet of placed keys.
     */
    @JvmField
    val host: Any?

    @JvmField
    val context: Any?

    @JvmField
    val editorState: Any?

    @JvmField
    val viewState: Any?

    @JvmField
    val errorMessage: Any?

    @JvmField
    val sourceText: Any?

    @JvmField
    val pendingText: Any?

    // Measured item placement mode
    constructor() {
        // Every list starts empty, and onMeasured clears the four it fills at the end of each
        // pass.
        this.kind = 1
        this.host = HighlightSet(3.toByte())
        this.context = ChangeQueue()
        // In onMeasured, editorState holds items appearing before and viewState items appearing
        // after. errorMessage holds items leaving before and sourceText items leaving after.
        this.editorState = ArrayList<Any?>()
        this.viewState = ArrayList<Any?>()
        this.errorMessage = ArrayList<Any?>()
        this.sourceText = ArrayList<Any?>()
        this.pendingText = ArrayList<Any?>()
    }

    // Text classification mode
    constructor(dispatcher: DispatchContext, context: Context, classifierSource: ClassifierHolder, locales: AppLocaleList?) {
        // errorMessage keeps the locales read by localeList. editorState caches the last
        // ClassificationResult, starting at null, and sourceText is the lock that guards it.
        this.kind = 2
        this.host = dispatcher
        this.context = context
        this.viewState = classifierSource
        this.errorMessage = locales
        this.sourceText = AsyncLock()
        this.editorState = LifecycleHelper.stateOf(null)
        this.pendingText = Any()
    }

    // Color editor mode
    @Throws(JSONException::class)
    constructor(host: CanvasHost, editorJson: JSONObject, viewJson: JSONObject) {
        // viewJson is kept in context and sent as "rendition" with every request. getJSONObject
        // throws if editorJson lacks "editor" or "view", so construction fails. The error, source
        // id and pending id all start null.
        this.kind = 0
        this.host = host
        this.context = viewJson
        this.editorState = LifecycleHelper.stateOf(editorJson.getJSONObject("editor"))
        this.viewState = LifecycleHelper.stateOf(editorJson.getJSONObject("view"))
        this.errorMessage = LifecycleHelper.stateOf(null)
        this.sourceText = LifecycleHelper.stateOf(null)
        this.pendingText = LifecycleHelper.stateOf(null)
    }

    /**
     * Runs the action through the native color editor.
     * Returns true if it succeeded; on failure the error and the action are remembered.
     */
    fun applyAction(actionId: String?, action: JSONObject): Boolean {
        // runAction returns error text or null. If it throws, the exception's message is used
        // instead, or a looked-up fallback string when the message is null.
        val error: String? = runCatching { runAction(action) }.getOrElse {
            it.message ?: HostStrings.lookup(host as CanvasHost, "native_copy", "color", "read_failed")
        }
        // The error record changes on any failure, but a success clears it only when it comes from
        // the recorded action or when nothing is recorded. For example, if "a" fails and then "b"
        // succeeds, a's error stays until "a" itself succeeds.
        if (error != null || actionId == sourceId() || sourceId() == null) {
            (errorMessage as MutableFlag<String?>).value = error
            (sourceText as MutableFlag<String?>).value = if (error == null) null else actionId
            lastAction = if (error == null) null else action
        }
        return error == null
    }

    /** Classifies the text range unless the cached result already covers it. */
    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val current = editorState as MutableFlag<ClassificationResult?>
        val lock = sourceText as AsyncLock
        // The lock covers only the cache check and the store, not classifyText. Two calls for the
        // same range may therefore both classify, and the later store wins.
        lock.lock()
        try {
            val value = current.value
            // A cache hit needs both the same range, as judged by TextRanges.sameRange, and equal
            // text.
            if (value != null && TextRanges.sameRange(range, value.range) && text == value.text) {
                return
            }
        } finally {
            lock.unlock(null)
        }
        // The packed range is split into start and end for the request, and the locales come from
        // localeList.
        val result = toResult(
            text, range,
            classifier.classifyText(
                TextClassification.Request.Builder(text, TextRanges.start(range), TextRanges.end(range))
                    .setDefaultLocales(localeList()).build()
            )
        )
        lock.lock()
        try {
            current.value = result
        } finally {
            lock.unlock(null)
        }
    }

    /** Loads the icons of the classification's actions; only the first action always shows its icon. */
    fun toResult(text: CharSequence, range: Long, classification: TextClassification): ClassificationResult {
        // icons lines up index by index with classification.actions, holding null wherever no
        // drawable was loaded.
        val size = classification.actions.size
        val icons = ArrayList<Drawable?>(size)
        for (index in 0 until size) {
            val action = classification.actions[index]
            var drawable: Drawable? = null
            // The first action's icon is loaded whatever shouldShowIcon says; any later one only
            // when it returns true. For actions [A, B(false), C(true)] that all have icons, the
            // result is [dA, null, dC].
            val shown: RemoteAction? = if (index != 0 && !action.shouldShowIcon()) null else action
            if (shown != null) {
                val icon: Icon? = shown.icon
                if (icon != null) {
                    drawable = icon.loadDrawable(context as Context)
                }
            }
            icons.add(drawable)
        }
        return ClassificationResult(text, range, classification, icons)
    }

    /** Clears the cached result if it belongs to the given action, and the pending action. */
    fun clear(actionId: String) {
        // The error record is dropped only for the matching id, but the pending id is reset on
        // every call.
        if (sourceId() == actionId) {
            (errorMessage as MutableFlag<String?>).value = null
            (sourceText as MutableFlag<String?>).value = null
            lastAction = null
        }
        setPending(null)
    }

    /**
     * Builds a LocaleList from the session's locales in their given order. Without them, it uses
     * the first locale of the current LocaleSource list, which must then have at least one entry.
     */
    fun localeList(): LocaleList {
        val locales = errorMessage as AppLocaleList?
        val list: LocaleList
        if (locales != null) {
            val platformLocales: List<Locale> = locales.map { it.platformLocale }
            list = LocaleList(*platformLocales.toTypedArray())
        } else {
            list = LocaleList((LocaleSource.delegate.current().locales[0] as AppLocale).platformLocale)
        }
        return list
    }

    fun editor(): JSONObject? = (editorState as MutableFlag<JSONObject?>).value

    fun errorText(): String? = (errorMessage as MutableFlag<String?>).value

    /**
     * The id of the action whose error is recorded; null when none is.
     */
    fun sourceId(): String? = (sourceText as MutableFlag<String?>).value

    /** Returns true if the pending action is the one whose result is cached and that result is an error. */
    fun isReady(): Boolean {
        val pending = (pendingText as MutableFlag<String?>).value
        // Example: pending "a", recorded source "a" and error "timeout" give true. After "a"
        // succeeds the error is null, so the result is false.
        return pending != null &&
               sourceId() == pending &&
               errorText() != null
    }

    /**
     * Placement role: here pendingText is a list, and an empty list gives 0.
     */
    fun pendingItemsSize(): Long {
        val items = pendingText as ArrayList<Any?>
        if (items.size > 0) {
            CastGuard.check(items[0])
            throw NullPointerException()
        }
        return 0L
    }

    fun view(): JSONObject? = (viewState as MutableFlag<JSONObject?>).value

    // The colour editor's members under the names the Java views call them by.

    /** applyAction for an action with no id (null) or with one; true when it succeeded. */
    fun tryApply(actionId: String?, action: JSONObject): Boolean = applyAction(actionId, action)

    /** applyAction, as the colour actions send theirs. */
    fun send(actionId: String?, action: JSONObject): Boolean = applyAction(actionId, action)

    /** runAction: the action goes to the native colour editor; its error text, if any. */
    fun callNativeColor(action: JSONObject): String? = runAction(action)

    fun getEditor(): JSONObject? = editor()

    fun getView(): JSONObject? = view()

    fun setPendingText(actionId: String?) = setPending(actionId)

    /** clear under the name the shape message sender calls (clears the cached result only when it is that action's). */
    fun clearIfMatches(actionId: String) = clear(actionId)

    // The colour editor as a swatch (PanelColorUtils.rememberSwatch: the new-drawing paper colour drawer).

    /** The colour the swatch was opened with (the one in use), as currentColor() gives it; null when not a swatch. */
    @JvmField
    val selectedColor: androidx.compose.runtime.MutableState<String?> = androidx.compose.runtime.mutableStateOf(null)

    /** The editor's colour as the engine reads a colour: {"value": {"argb", "hex"}} from the current view. */
    fun toJson(): JSONObject {
        // optLong and optString fall back to defaults instead of throwing, so a missing view still
        // yields a value object. A view hex of "FF8800" is written as "#FF8800".
        val view = view() ?: JSONObject()
        return JSONObject().put("value", JSONObject().put("argb", view.optLong("argb")).put("hex", "#" + view.optString("hex")))
    }

    /** The editor's colour now, as JSON text (the "value" of toJson). */
    fun currentColor(): String = toJson().getJSONObject("value").toString()

    /** The editor's colour now as a packed Compose colour, or null when the view shows none. */
    fun parsedColor(): Long? = view()?.takeIf { it.has("argb") }?.let { PanelColorUtils.parseColor(it) }

    /**
     * Runs one placement pass. It marks the keys placed before that were not measured again, and
     * sorts and offsets appearing and leaving items. Leaving items are spliced around the measured
     * ones in items, and the working collections are cleared.
     */
    fun onMeasured(
        layoutWidth: Int,
        layoutHeight: Int,
        items: ArrayList<Any?>,
        keyIndexMap: KeyIndexMap?,
        isLookingAhead: Boolean,
        hasLookaheadOccurred: Boolean,
    ) {
        val appearingAfter = viewState as ArrayList<Any?>
        val appearingBefore = editorState as ArrayList<Any?>
        val removedKeys = context as ChangeQueue
        val keyToItem = host as HighlightSet
        val leavingAfter = sourceText as ArrayList<Any?>
        val leavingBefore = errorMessage as ArrayList<Any?>
        // The previous map is read before it is replaced, because appearing items are ordered by
        // their old indices.
        val previousKeyIndexMap = lastAction as KeyIndexMap?
        lastAction = keyIndexMap
        for (index in 0 until items.size) {
            val item = items[index] as MeasuredItem
            for (part in 0 until item.placeables.size) {
                (item.placeables[part] as ItemPart).parentData()
            }
        }
        // With no keys placed before, releaseAll empties the map and the pass ends without
        // touching the lists.
        if (keyToItem.isEmpty()) {
            releaseAll()
            return
        }
        items.firstOrNull()
        // Animate is true during lookahead, or when no lookahead has run: (true, any) gives true,
        // (false, false) gives true, and (false, true) gives false.
        val animate = isLookingAhead || !hasLookaheadOccurred

        // Every key that was placed before is removed unless it is measured again.
        val keys = keyToItem.keys as Array<Any?>
        val keysMetadata = keyToItem.metadata
        // With metadata of size 3, lastKeyGroup is 1, so groups 0 and 1 are read. When size is
        // below 2, the scan is skipped.
        val lastKeyGroup = keysMetadata.size - 2
        if (lastKeyGroup >= 0) {
            var group = 0
            while (true) {
                var slot = keysMetadata[group]
                // A group whose word passes this mask test is skipped without reading its bytes.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before the last and 7 for the last. For group 1
                    // of lastKeyGroup 1, (0).inv() ushr 31 is 1.
                    val count = 8 - ((group - lastKeyGroup).inv() ushr 31)
                    for (offset in 0 until count) {
                        // Each low byte below 128 selects the key at group*8+offset; group 1,
                        // offset 2 gives index 10. shr 8 then moves to the next byte.
                        if ((slot and 0xffL) < 128L) {
                            removedKeys.add(keys[(group shl 3) + offset])
                        }
                        slot = slot shr 8
                    }
                    // Only the last group has count 7, so the scan stops after it.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastKeyGroup) {
                    break
                }
                group++
            }
        }
        // Removing each measured key leaves removedKeys holding only the keys placed before that
        // are absent now. The keys are also taken out of keyToItem.
        for (index in 0 until items.size) {
            val item = items[index] as MeasuredItem
            val placeables = item.placeables
            removedKeys.remove(item.key)
            for (part in 0 until placeables.size) {
                (placeables[part] as ItemPart).parentData()
            }
            CastGuard.check(keyToItem.remove(item.key))
        }
        // A one-cell running offset shared with updateAndReturnOffset, and reset to 0 between
        // groups.
        val accumulated = IntArray(1)
        // Appearing items are handled only while animating and when a previous key map exists to
        // order them by.
        if (animate && previousKeyIndexMap != null) {
            if (appearingBefore.isNotEmpty()) {
                if (appearingBefore.size > 1) {
                    appearingBefore.sortWith(ItemOrder(previousKeyIndexMap, 2.toByte()))
                }
                if (appearingBefore.size > 0) {
                    val item = appearingBefore[0] as MeasuredItem
                    updateAndReturnOffset(accumulated, item)
                    CastGuard.check(keyToItem.get(item.key)!!)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(accumulated, 0, 1, 0)
            }
            if (appearingAfter.isNotEmpty()) {
                if (appearingAfter.size > 1) {
                    appearingAfter.sortWith(ItemOrder(previousKeyIndexMap, 0.toByte()))
                }
                if (appearingAfter.size > 0) {
                    val item = appearingAfter[0] as MeasuredItem
                    updateAndReturnOffset(accumulated, item)
                    CastGuard.check(keyToItem.get(item.key)!!)
                    item.getOffset(0)
                    throw NullPointerException()
                }
                Arrays.fill(accumulated, 0, 1, 0)
            }
        }
        // The same group scan as above, run over removedKeys, looking each key up in keyToItem.
        val elements = removedKeys.elements as Array<Any?>
        val elementsMetadata = removedKeys.metadata
        val lastElementGroup = elementsMetadata.size - 2
        if (lastElementGroup >= 0) {
            var group = 0
            while (true) {
                var slot = elementsMetadata[group]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastElementGroup).inv() ushr 31)
                    for (offset in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            CastGuard.check(keyToItem.get(elements[(group shl 3) + offset]))
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastElementGroup) {
                    break
                }
                group++
            }
        }
        // Leaving items are sorted by the current key map and stacked before the first measured
        // item. If that item's offset low bits are 100, a leaving item of size 30 with spacing 10
        // sits at 60. A next one of 20 plus 10 sits at 30. items must not be empty here.
        if (leavingBefore.isNotEmpty()) {
            if (leavingBefore.size > 1) {
                leavingBefore.sortWith(ItemOrder(keyIndexMap, 3.toByte()))
            }
            for (index in 0 until leavingBefore.size) {
                val item = leavingBefore[index] as MeasuredItem
                CastGuard.check(keyToItem.get(item.key)!!)
                val offset = updateAndReturnOffset(accumulated, item)
                if (!isLookingAhead) {
                    throw NullPointerException()
                }
                item.position(
                    ((items.first() as MeasuredItem).getOffset(0) and 0xffffffffL).toInt() - offset,
                    layoutWidth,
                    layoutHeight
                )
                if (animate) {
                    CastGuard.check(keyToItem.get(item.key)!!)
                    throw NullPointerException()
                }
            }
            Arrays.fill(accumulated, 0, 1, 0)
        }
        if (leavingAfter.isNotEmpty()) {
            if (leavingAfter.size > 1) {
                leavingAfter.sortWith(ItemOrder(keyIndexMap, 1.toByte()))
            }
            if (leavingAfter.size > 0) {
                val item = leavingAfter[0] as MeasuredItem
                CastGuard.check(keyToItem.get(item.key)!!)
                updateAndReturnOffset(accumulated, item)
                throw NullPointerException()
            }
        }
        // After sorting [x, y], the reverse puts y first, so items becomes [y, x, measured…].
        // Leaving-after items follow the measured ones.
        Collections.reverse(leavingBefore)
        items.addAll(0, leavingBefore)
        items.addAll(leavingAfter)
        // Clearing here lets the next pass start with empty lists; keyToItem keeps its remaining
        // keys.
        appearingBefore.clear()
        appearingAfter.clear()
        leavingBefore.clear()
        leavingAfter.clear()
        removedKeys.clear()
    }

    /** Classifies a non-empty, non-collapsed range on the dispatcher. */
    suspend fun classifyInBackground(text: CharSequence, range: Long): Any? {
        // Empty text or a collapsed range returns Unit without dispatching. Otherwise the request
        // runs on the host context.
        val result: Any?
        if (text.length != 0 && !TextRanges.isCollapsed(range)) {
            val request = DeferredCall(text, this, range, null, 2.toByte())
            result = CoroutineRunner.runWith(host as DispatchContext, SuspendCall(request, this, null, 16.toByte()))
        } else {
            result = Unit
        }
        return result
    }

    /**
     * Walks the map's values with the same group scan as onMeasured, then clears the map; an empty
     * map is left alone.
     */
    fun releaseAll() {
        val map = host as HighlightSet
        if (map.isNotEmpty()) {
            val values = map.values as Array<Any?>
            val metadata = map.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (offset in 0 until count) {
                            if ((0xffL and slot) < 128L) {
                                CastGuard.check(values[(group shl 3) + offset])
                                throw NullPointerException()
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            map.clear()
        }
    }

    /** Sends the action to the native color editor and stores the returned editor and view; returns its error, if any. */
    @Throws(JSONException::class)
    fun runAction(action: JSONObject): String? {
        // The request carries the current editor state, the action, the "Srgb" display space and
        // the rendition JSON kept from construction.
        val request = JsonMaps.objectOf(
            "type" to "editor",
            "editor" to editor(),
            "action" to action,
            "display_space" to "Srgb",
            "rendition" to (context as JSONObject),
        ).toString()
        // getJSONObject throws JSONException when "editor" or "view" is absent, and applyAction
        // turns that into its error text.
        val response = JSONObject(Native.colorUi(request, (host as CanvasHost).nativeHandle()))
        (editorState as MutableFlag<JSONObject?>).value = response.getJSONObject("editor")
        (viewState as MutableFlag<JSONObject?>).value = response.getJSONObject("view")
        val error = response.optString("error")
        // An error counts only when the key is present, not JSON null and not blank; a blank or
        // null error means success.
        if (!response.isNull("error")) {
            if (!error.isBlank()) {
                return error
            }
        }
        return null
    }

    /**
     * Records the id that isReady compares with the recorded source.
     */
    fun setPending(actionId: String?) {
        (pendingText as MutableFlag<String?>).value = actionId
    }

    companion object {
        /** Adds the item's size and spacing to the accumulated offset and returns it, at least 0. */
        @JvmStatic
        fun updateAndReturnOffset(accumulated: IntArray, item: MeasuredItem): Int {
            // Example: accumulated 40, size 20 and spacing 10 store 70 and return 70. A total of
            // -20 is stored as -20 but returned as 0.
            val previous = accumulated[0]
            accumulated[0] = item.size + item.spacing + previous
            return Math.max(0, accumulated[0])
        }
    }
}
