// The first commit's functions that nothing calls, kept here out of the build (moved unchanged from CanvasComposeKt.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import android.text.SegmentFinder as Segments
import unnamed.LayoutCaretHelper as BidiInfo
import kotlinx.coroutines.CompletedExceptionally as CompletedFailure
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
// The resource loader's result, a vector or a bitmap painter (Compose's painterResource answers a Painter).
// The vector loader's pieces are Compose's vector model: the public ImageVector.Builder's group stack (addGroup,
// clearGroup), its paths (addPath, whose fill type, cap and join are value classes over the ints read
// here), a solid-colour brush, and the empty path data.
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
// A shader fill is Compose's ShaderBrush over the android shader, which the first commit's new-drawing preview names
// sh: on the desktop artifacts that is the stand-in sh (stubs/unnamed/TextureBrush.kt), whose toBrush() is the library
// brush that draws it.
import unnamed.sh as ShaderFill
// The remembered vector painter is built as Compose's rememberVectorPainter builds it: a GroupComponent filled
// from the image's root group (createGroupComponent), drawn by a VectorPainter.
import androidx.compose.ui.graphics.vector.GroupComponent as GroupRenderer
import androidx.compose.ui.graphics.vector.createGroupComponent
import androidx.compose.ui.graphics.vector.VectorPainter as VectorArtwork
import androidx.compose.ui.geometry.Size
// The loaded vector is Compose's ImageVector (default size in dp, viewport, root group, tint colour and blend mode,
// auto-mirror; genId is its generation), and its tint filter ColorFilter.tint, as Compose's vector painter builds it.
import androidx.compose.ui.graphics.vector.ImageVector as VectorSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
// The vector's attribute reader is the first commit's ResourceAttributeReader (Compose's AndroidVectorParser copy): track is
// its addConfigurations, getNamedFloat getFloat, getNamedComplexColor getComplexColor (a ColorSpec of kind 2: shader in value,
// colour in mode), the group stack attrs/attrCount, its path parser its buffer (the first commit's FloatArrayHolder of kind 9
// with a 64-float array is ui-graphics' PathParser, whose constructor makes nodeData so: javap 1.12.2). The vector
// cache's key is ColorSpec kind 3 (Compose's ImageVectorCache.Key(theme, id)).
// Integrity.verify(x.guard, n) was the kind check after a cast to a class that holds several kinds (Checks.verify): SharedState's
// kind 15 is the deferred animation; the vector cache (kind 18) is TaggedValue, whose kind constructor makes kind 18's value
// a HashMap, the cache's map (guard is its kind, entries its value); the resource-id cache's and the vector entry's classes
// (kinds 6, 2) are in no file.
import unnamed.TaggedValue as ImageCache
// The resource-id cache's map, written through MutableIntObjectMap.set (its insert index is private to the map).
import androidx.collection.MutableIntObjectMap as IntMap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.State
// The node is ui's SemanticsNode (ViewCompatUtils reads its id and unmerged config's Text and translation action, as the
// Android content-capture translation does); config is its merged configuration, props that configuration's map.

private val ImageCache.guard: Int get() = kind.toInt()
private val ImageCache.entries: Any? get() = value

fun rememberSeekableState(
    transition: TransitionRunner,
    converter: Variant,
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
        Checks.verify(state.kind.toInt(), 15)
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
        val active = (state!!.second as State<Any?>).getValue() as ActiveAnimation?
        if (active != null) {
            val source = state.source as TransitionRunner
            active.child.seekTo(
                active.mapper.invoke(source.segment.first),
                active.mapper.invoke(source.segment.targetState),
                active.specFactory.invoke(source.segment) as AnimSpec
            )
        }
    }
    return state
}

// StateList is androidx.collection's MutableObjectList (its int constructor, the initial capacity; the window insets
// listener reads such a list's content array, size and isNotEmpty, as ObjectList holds them).
private typealias StateList = androidx.collection.MutableObjectList<Any?>

fun createEmptyState(): StateList = StateList(0)

// hitTestLine is Android ui-text's getStartOrEndOffsetForRectWithinLine (TextLayout, LayoutHelper, SegmentFinder, all
// Android-only); its inclusion strategy is a Kotlin function of the segment's box and the rect.
private typealias RectPredicate = (RectF, RectF) -> Boolean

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
    val paragraph = bidiInfo.findOffsetIndex(runLineStart, false)
    val paragraphStart = bidiInfo.getRunStart(paragraph)
    val paragraphBidi = bidiInfo.getBidi(paragraph)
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
            val rtl = run.isRtl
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
                                        if (predicate.invoke(box, rect) as Boolean) {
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
                                        if (predicate.invoke(box, rect) as Boolean) {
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

fun SemanticsNode.hasFlagSet(): Boolean = config.props.contains(NodeKeys.FLAG)

fun loadVectorDrawable(resId: Int, composer: Composer): Painter? {
    val context = composer.consume(AndroidLocals.contextLocal) as Context
    val res = composer.consume(AndroidLocals.resourcesLocal) as Resources
    val valueCache = composer.consume(AndroidLocals.valueCacheLocal) as ValueCache?
    if (valueCache != null) {
        Checks.verify(valueCache.guard, 6)
    }
    // The value cache is shared, so lookup and insert both happen under its lock. A miss resolves
    // the resource with references followed and stores it in the map's slot for resId.
    val value = synchronized(valueCache!!) {
        var cached = (valueCache.entries as IntMap<Any?>).get(resId) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            res.getValue(resId, cached, true)
            val map = valueCache.entries as IntMap<Any?>
            map[resId] = cached
        }
        cached
    }
    val string = value.string
    val result: Painter
    // Only values whose file name ends in .xml take the vector path; everything else is loaded as
    // a bitmap.
    if (string != null && StringChecks.endsWith(string, ".xml")) {
        composer.startGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageCache = composer.consume(AndroidLocals.imageCacheLocal) as ImageCache?
        if (imageCache != null) {
            Checks.verify(imageCache.guard, 18)
        }
        // Vector entries are keyed by resource id and theme and held weakly. A collected entry is
        // parsed again, and the cache itself keeps nothing alive.
        val key = ColorSpec(3.toByte(), resId, theme)
        val reference: Reference<*>? = (imageCache!!.entries as HashMap<Any?, Any?>)[key] as WeakReference<*>?
        var vector: CachedEntry?
        if (reference != null) {
            vector = reference.get() as CachedEntry?
            if (vector != null) {
                Checks.verify(vector.guard, 2)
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
            if (!ObjectUtils.areEqual(xml.name, "vector")) {
                Errors.unsupported("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            val set = Xml.asAttributeSet(xml)
            val reader = ResourceAttributeReader(xml)
            val vectorAttrs = PaintSource.VECTOR_ATTRS
            // With no theme, attributes are read without theme resolution.
            val array = if (theme == null) {
                res.obtainAttributes(set, vectorAttrs)
            } else {
                theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)
            }
            // Every attribute read is followed by track, so the configuration bits the result
            // depends on build up in reader and later go into the cache entry.
            reader.addConfigurations(array.changingConfigurations)
            // autoMirrored is read only when the XML sets it; otherwise it is false.
            val autoMirrored =
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                    array.getBoolean(5, false)
                } else {
                    false
                }
            reader.addConfigurations(array.changingConfigurations)
            val viewportWidth = reader.getFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = reader.getFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sizes must be positive. A zero or negative value throws, and the
            // message includes the parser position.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val dimension = array.getDimension(3, 0.0f)
            reader.addConfigurations(array.changingConfigurations)
            val dimension1 = array.getDimension(2, 0.0f)
            reader.addConfigurations(array.changingConfigurations)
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
                                ColorStateListParser.parseRoot(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    reader.addConfigurations(array.changingConfigurations)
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
            reader.addConfigurations(array.changingConfigurations)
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
            val builder = VectorSpec.Builder("", Dp(width), Dp(height), viewportWidth, viewportHeight, Color(tint.toULong()), BlendMode(tintMode), autoMirrored)
            var clipDepth = 0
            // Stops at END_DOCUMENT (1), or at an END_TAG (3) once the depth drops below 1.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                var pathNodes = EmptyPath
                val parser = reader.parser
                val pathParser = reader.buffer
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
                            reader.addConfigurations(groupArray.changingConfigurations)
                            val rotation = reader.getFloat(groupArray, "rotation", 5, 0.0f)
                            val pivotX = groupArray.getFloat(1, 0.0f)
                            reader.addConfigurations(groupArray.changingConfigurations)
                            val pivotY = groupArray.getFloat(2, 0.0f)
                            reader.addConfigurations(groupArray.changingConfigurations)
                            val scaleX = reader.getFloat(groupArray, "scaleX", 3, 1.0f)
                            val scaleY = reader.getFloat(groupArray, "scaleY", 4, 1.0f)
                            val translateX = reader.getFloat(groupArray, "translateX", 6, 0.0f)
                            val translateY = reader.getFloat(groupArray, "translateY", 7, 0.0f)
                            val groupName = groupArray.getString(0)
                            reader.addConfigurations(groupArray.changingConfigurations)
                            val name = groupName ?: ""
                            groupArray.recycle()
                            builder.addGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes)
                            // Each group saves the enclosing clipDepth and starts its own at zero.
                            // The save stack starts with 4 entries and doubles when full.
                            var groupStack = reader.attrs
                            if (groupStack == null) {
                                groupStack = IntArray(4)
                                reader.attrs = groupStack
                            } else {
                                val size = reader.attrCount
                                val length = groupStack.size
                                if (size >= length) {
                                    groupStack = Arrays.copyOf(groupStack, length shl 1)
                                    reader.attrs = groupStack
                                }
                            }
                            groupStack!![reader.attrCount++] = clipDepth
                            clipDepth = 0
                        }
                        "path" -> {
                            val pathAttrs = PaintSource.PATH_ATTRS
                            val pathArray = if (theme == null) {
                                res.obtainAttributes(set, pathAttrs)
                            } else {
                                theme.obtainStyledAttributes(set, pathAttrs, 0, 0)
                            }
                            reader.addConfigurations(pathArray.changingConfigurations)
                            // A path without pathData aborts the whole load with null.
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                Errors.unsupported("No path data available")
                                return null
                            }
                            val pathName = pathArray.getString(0)
                            reader.addConfigurations(pathArray.changingConfigurations)
                            val name = pathName ?: ""
                            val pathData = pathArray.getString(2)
                            reader.addConfigurations(pathArray.changingConfigurations)
                            if (pathData != null) {
                                pathNodes = pathParser.pathStringToNodes(pathData)
                            }
                            val fill = reader.getComplexColor(pathArray, theme, "fillColor", 1)
                            val fillAlpha = reader.getFloat(pathArray, "fillAlpha", 12, 1.0f)
                            // Line cap and join are read only when the attribute is present.
                            // Absent or unknown values map to 0.
                            val capValue = if (!Checks.hasAttribute(reader.parser, "strokeLineCap")) {
                                -1
                            } else {
                                pathArray.getInt(8, -1)
                            }
                            reader.addConfigurations(pathArray.changingConfigurations)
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
                            reader.addConfigurations(pathArray.changingConfigurations)
                            val join = when (joinValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }
                            val miterLimit = reader.getFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                            val stroke = reader.getComplexColor(pathArray, theme, "strokeColor", 3)
                            val strokeAlpha = reader.getFloat(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = reader.getFloat(pathArray, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = reader.getFloat(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = reader.getFloat(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = reader.getFloat(pathArray, "trimPathStart", 5, 0.0f)
                            val fillTypeValue = if (!Checks.hasAttribute(reader.parser, "fillType")) {
                                0
                            } else {
                                pathArray.getInt(13, 0)
                            }
                            reader.addConfigurations(pathArray.changingConfigurations)
                            pathArray.recycle()
                            val fillShader = fill.value as Shader?
                            val fillColor = fill.mode
                            // A shader takes precedence over a plain color, and a color of 0 gives
                            // no brush at all.
                            val fillBrush: Brush? = if (fillShader != null) {
                                ShaderFill(fillShader).toBrush()
                            } else if (fillColor != 0) {
                                SolidFill(Color(fillColor))
                            } else {
                                null
                            }
                            val strokeShader = stroke.value as Shader?
                            val strokeColor = stroke.mode
                            val strokeBrush: Brush? = if (strokeShader != null) {
                                ShaderFill(strokeShader).toBrush()
                            } else if (strokeColor != 0) {
                                SolidFill(Color(strokeColor))
                            } else {
                                null
                            }
                            // Any non-zero fill type collapses to 1.
                            val fillType = if (fillTypeValue == 0) 0 else 1
                            builder.addPath(
                                pathNodes, PathFillType(fillType), name, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                strokeWidth, StrokeCap(cap), StrokeJoin(join), miterLimit, trimPathStart, trimPathEnd, trimPathOffset
                            )
                        }
                        "clip-path" -> {
                            val clipAttrs = PaintSource.CLIP_ATTRS
                            val clipArray = if (theme == null) {
                                res.obtainAttributes(set, clipAttrs)
                            } else {
                                theme.obtainStyledAttributes(set, clipAttrs, 0, 0)
                            }
                            reader.addConfigurations(clipArray.changingConfigurations)
                            val clipName = clipArray.getString(0)
                            reader.addConfigurations(clipArray.changingConfigurations)
                            val name = clipName ?: ""
                            val clipData = clipArray.getString(1)
                            reader.addConfigurations(clipArray.changingConfigurations)
                            if (clipData != null) {
                                pathNodes = pathParser.pathStringToNodes(clipData)
                            }
                            clipArray.recycle()
                            // A clip-path becomes a pseudo group that holds the clip data. Later
                            // siblings nest under it until the enclosing group closes.
                            builder.addGroup(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes)
                            clipDepth++
                        }
                    }
                } else if (eventType == 3 && "group" == parser.name) {
                    // Closing a group pops the clip-path wrappers it opened plus the group itself,
                    // then restores the parent's clipDepth. With two clip-paths inside a group,
                    // three builders are popped.
                    val pops = clipDepth + 1
                    for (pop in 0 until pops) {
                        builder.clearGroup()
                    }
                    val groupStack = reader.attrs
                    if (groupStack != null) {
                        var size = reader.attrCount
                        if (size != 0) {
                            size--
                            reader.attrCount = size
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
            val configurations = changingConfigurations or reader.changingConfigs
            // Groups still open at the end, such as clip-paths directly under the root, are
            // folded into their parents by build, so their children are kept.
            val spec = builder.build()
            vector = CachedEntry(2.toByte(), configurations, spec)
            (imageCache.entries as HashMap<Any?, Any?>)[key] = WeakReference(vector)
        }
        val spec = vector.value as VectorSpec
        val density = composer.consume(UiLocals.densityLocal) as Density
        val generationId = spec.genId.toFloat()
        val densityValue = density.density()
        // The artwork is rebuilt when either the spec's generation id or the density changes. Both
        // floats are packed into one Long key.
        val keyChanged = composer.changedLong(
            (generationId.toRawBits().toLong() shl 32) or (densityValue.toRawBits().toLong() and 0xffffffffL)
        )
        var remembered = composer.rememberedValue()
        if (keyChanged || remembered === ComposerConstants.EMPTY) {
            val group = GroupRenderer()
            group.createGroupComponent(spec.root)
            val defaultWidth = spec.defaultWidth.value
            val defaultHeight = spec.defaultHeight.value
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
            val tintColor = spec.tintColor
            val tintMode = spec.tintBlendMode
            // 16 marks an unspecified tint color.
            val tintFilter = if (tintColor != Color.Unspecified) ColorFilter.tint(tintColor, tintMode) else null
            val autoMirror = spec.autoMirror
            artwork.size = Size(size)
            artwork.autoMirror = autoMirror
            val canvas = artwork.vector
            canvas.intrinsicColorFilter = tintFilter
            canvas.viewportSize = Size(viewport)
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

internal fun runUndispatched(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Callback2): Any? {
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
        if (state !== COMPLETING_WAITING_CHILDREN) {
            // A failed completion is rethrown to the caller, including an exception caught from
            // the block above.
            if (state is CompletedFailure) {
                throw state.cause
            }
            outcome = state.unboxState()
        }
    }
    return outcome
}

// LabelChip is the first commit's other text of ComposeHelpers.kt's SectionHeader (restart group -2004580227, the same steps):
// its semantics setter is SectionHeader's, NativeDispatchFunction kind 17 (the heading).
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
            semantics = NativeDispatchFunction(17)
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

/** LabelChip's restart block; [kind] tells which call site made it. */
class ChipRestart(
    private val title: String,
    private val tag: String,
    private val color: ColorBox?,
    private val onClick: Callback0,
    private val flags: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        LabelChip(title, tag, color, onClick, composer, ResultUtil.updateChangedFlags(flags or 1))
}
