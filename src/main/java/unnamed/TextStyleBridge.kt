package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * The app's text style as the Compose text style that Compose's text layout measures and draws: the
 * attributes that decide a text's size (font size, weight, letter spacing, line height) and its colour.
 */
object TextStyleBridge {
    @JvmStatic
    fun toCompose(style: TextStyle): ComposeTextStyle {
        val span = style.spanStyle
        val paragraph = style.paragraphStyle
        return ComposeTextStyle(
            color = Color(style.color.toULong()),
            fontSize = unit(span.fontSize),
            fontWeight = span.fontWeight?.let { ComposeFontWeight(it.weight) },
            letterSpacing = unit(span.letterSpacing),
            lineHeight = unit(paragraph.lineHeight),
        )
    }

    /** A text unit packed as Compose packs it: the type in the high word (1 sp, 2 em), the value's float bits low. */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
