@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on to Compose foundation's InlineTextContent and Compose UI's Placeholder, which Java can't construct
// (their TextUnit parameters), for the toolbar prompt's message (MenuItemContent kind 11): each arrow of the
// message is an inline content of this placeholder size (packed TextUnits), showing its alternate text.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign

object InlineContents {
    /** Placeholder(width, height, Center) of packed TextUnits. */
    @JvmStatic fun placeholder(width: Long, height: Long): Placeholder =
        Placeholder(androidx.compose.ui.unit.TextUnit(width), androidx.compose.ui.unit.TextUnit(height), PlaceholderVerticalAlign.Center)

    /** InlineTextContent(placeholder) showing the annotated stretch's own text. */
    @JvmStatic fun content(placeholder: Placeholder): InlineTextContent = InlineTextContent(placeholder) { text -> BasicText(text) }
}
