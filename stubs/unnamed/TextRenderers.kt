// Hand-on to Compose foundation's BasicText for a plain string (the text renderer that the app's
// material Text copy, ComposeWidgets.drawLabel, ends in; called through StringUtils.renderText).
// The style is a Compose TextStyle or the app's own (a ComposeTextStyleSource). The overflow comes as its code: 1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object TextRenderers {
    private fun overflowOf(code: Int): TextOverflow = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** A Compose TextStyle as given, or the one the app's own style gives (ComposeTextStyleSource). */
    private fun styleOf(style: Any?): TextStyle = when (style) {
        is TextStyle -> style
        is ComposeTextStyleSource -> style.toComposeTextStyle()
        else -> TextStyle.Default
    }

    @JvmStatic @Composable
    fun renderText(text: String, modifier: Modifier?, style: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) {
        BasicText(
            text = text,
            modifier = modifier ?: Modifier,
            style = styleOf(style),
            overflow = overflowOf(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}
