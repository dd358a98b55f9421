// Hand-ons to Compose UI text layout for the text measurer of CanvasStateHolder (kind 11), which
// measures in the form Compose's TextMeasurer does: constraints and sizes travel as packed Longs
// (Constraints, IntSize), so these pieces take and give Longs and hand on to Compose's
// TextLayoutInput, MultiParagraphIntrinsics and MultiParagraph, which do the layout.
package unnamed

import androidx.collection.LruCache
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

/** Compose's Constraints is a value class over a Long; these box and unbox it. */
internal object PackedConstraints {
    private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
    private val unbox = Constraints::class.java.getMethod("unbox-impl")

    fun of(value: Long): Constraints = box.invoke(null, value) as Constraints

    fun valueOf(constraints: Constraints): Long = unbox.invoke(constraints) as Long
}

private fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** TextOverflow by its code: 1 clip, 2 ellipsis, 3 visible. */
private fun overflowOf(code: Int): TextOverflow = when (code) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

object PlaceholderList {
    @JvmField
    val EMPTY: List<AnnotatedString.Range<Placeholder>> = emptyList()
}

object ConstraintsKit {
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with Compose's defaults for the
     * arguments whose bit is set in mask (1 minWidth 0, 2 maxWidth Infinity, 4 minHeight 0,
     * 8 maxHeight Infinity).
     */
    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val constraints = Constraints(
            if ((mask and 1) != 0) 0 else minWidth,
            if ((mask and 2) != 0) Constraints.Infinity else maxWidth,
            if ((mask and 4) != 0) 0 else minHeight,
            if ((mask and 8) != 0) Constraints.Infinity else maxHeight
        )
        return PackedConstraints.valueOf(constraints)
    }

    /** The packed size (width high, height low) brought within the constraints. */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long {
        val result = PackedConstraints.of(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt()))
        return packSize(result.width, result.height)
    }
}

object ConstraintBits {
    @JvmStatic fun minWidth(constraints: Long): Int = PackedConstraints.of(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = PackedConstraints.of(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = PackedConstraints.of(constraints).maxHeight

    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = PackedConstraints.of(constraints).hasBoundedWidth
}

object StyleUtil {
    /** The style with its direction-dependent and unset attributes resolved. */
    @JvmStatic
    fun resolve(style: TextStyle, direction: LayoutDirection?): TextStyle = resolveDefaults(style, direction ?: LayoutDirection.Ltr)
}

/**
 * The measured paragraph intrinsics of a text (Compose's MultiParagraphIntrinsics). tag, lifecycle
 * and registry are read where a holder of this type stands in for a saved-state view-model factory
 * (tag 2); a text's intrinsics leave them at 0 and null.
 */
open class TextIntrinsics(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: Density?,
    resolver: FontFamily.Resolver?
) {
    @JvmField
    val intrinsics = MultiParagraphIntrinsics(text, style, placeholders, density!!, resolver!!)

    @JvmField
    var tag: Byte = 0

    @JvmField
    var lifecycle: Any? = null

    @JvmField
    var registry: Any? = null

    fun maxWidth(): Float = intrinsics.maxIntrinsicWidth
}

/** Whether a font that the text resolved has changed since, so that a cached layout is stale. */
fun MultiParagraphIntrinsics.isStale(): Boolean = hasStaleResolvedFonts

/** The paragraphs of the text laid out within the packed constraints. */
fun Paragraphs(intrinsics: TextIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
    MultiParagraph(intrinsics.intrinsics, PackedConstraints.of(constraints), maxLines, overflowOf(overflow))

fun textLayoutInput(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: Int,
    density: Density?,
    direction: LayoutDirection?,
    resolver: FontFamily.Resolver?,
    constraints: Long
): TextLayoutInput = TextLayoutInput(
    text, style, placeholders, maxLines, softWrap, overflowOf(overflow),
    density!!, direction!!, resolver!!, PackedConstraints.of(constraints)
)

/** A measured text: its input, its paragraphs and its size packed as width (high) and height (low). */
class MeasuredText(
    @JvmField val input: TextLayoutInput,
    @JvmField val paragraphs: MultiParagraph,
    @JvmField val size: Long
) {
    /** The size under its short name. */
    @JvmField
    val c: Long = size
}

/** The cache key of a measured text: equal for equal inputs. */
class TextLayoutKey(@JvmField val input: TextLayoutInput, @JvmField val kind: Byte) {
    override fun equals(other: Any?): Boolean = other is TextLayoutKey && other.input == input

    override fun hashCode(): Int = input.hashCode()
}

/**
 * The layouts a text measurer keeps: an LRU of the given capacity, or with a capacity of 1 only the
 * last key and result.
 */
class TextLayoutCache(capacity: Int) {
    @JvmField
    val lru: LruCache<Any, Any>? = if (capacity != 1) LruCache(capacity) else null

    @JvmField
    var lastKey: Any? = null

    @JvmField
    var lastValue: Any? = null
}
