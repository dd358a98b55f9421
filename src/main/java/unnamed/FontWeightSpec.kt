@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection

/**
 * A boxed int-valued text property; kind tells which: 0 text decoration, 3 emoji support match,
 * 4 font style, 5 font synthesis, 6 hyphens, 8 font weight, 11 line break, 12 line height mode,
 * 13 line height trim, 17 text align, 18 text direction, 19 text motion linearity. The value is
 * also read as mask, f, style and a. Equal when value and kind are.
 */
open class FontWeightSpec(@JvmField val value: Int, @JvmField val kind: Byte) {
    @JvmField val mask: Int = value
    @JvmField val f: Int = value
    @JvmField val style: Int = value
    @JvmField val a: Int = value

    override fun equals(other: Any?) = other is FontWeightSpec && other.value == value && other.kind == kind

    override fun hashCode() = value * 31 + kind

    override fun toString(): String = when (kind.toInt()) {
        0 -> TextDecoration(value).toString()
        3 -> emojiSupportName(value)
        4 -> FontStyle(value).toString()
        5 -> FontSynthesis(value).toString()
        6 -> describeHyphens(value)
        8 -> FontWeight(value).toString()
        11 -> describeLineBreak(value)
        12 -> LineHeightStyle.Mode(value).toString()
        13 -> LineHeightStyle.Trim(value).toString()
        17 -> describeTextAlign(value)
        18 -> describeTextDirection(value)
        19 -> when (value) { 1 -> "Linearity.Linear"; 2 -> "Linearity.FontHinting"; 3 -> "Linearity.None"; else -> "Invalid" }
        else -> "FontWeightSpec(value=$value, kind=$kind)"
    }

    companion object {
        /** The decoration of links: underline. */
        @JvmField val LINK_DECORATION = FontWeightSpec(TextDecoration.Underline.mask, 0)

        /** No decoration. */
        @JvmField val g = FontWeightSpec(TextDecoration.None.mask, 0)

        /** The normal font weight. */
        @JvmField val Normal = FontWeightSpec(FontWeight.Normal.weight, 8)

        /** LineBreak.Simple, the line break of a style that sets none. */
        @JvmField val j: Int = LineBreak.Simple.mask

        @JvmStatic fun describeTextAlign(value: Int) = TextAlign(value).toString()

        @JvmStatic fun describeTextDirection(value: Int) = TextDirection(value).toString()

        /**
         * The desktop LineBreak prints itself as "LineBreak(mask=…)"; its constructor is private, and the
         * back end can't reach it from here (it would need an accessor inside the library), so the text is
         * written the same way from the mask.
         */
        @JvmStatic fun describeLineBreak(value: Int) = "LineBreak(mask=$value)"

        @JvmStatic fun describeHyphens(value: Int) = Hyphens(value).toString()

        /** Android's EmojiSupportMatch, which the desktop text library lacks. */
        @JvmStatic fun emojiSupportName(value: Int) = when (value) {
            0 -> "EmojiSupportMatch.Default"
            1 -> "EmojiSupportMatch.None"
            2 -> "EmojiSupportMatch.All"
            else -> "Invalid(value: $value)"
        }
    }
}
