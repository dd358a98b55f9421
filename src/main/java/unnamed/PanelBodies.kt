// The floating panel's bodies (PanelContent, drawn in its surface): the canvas panel's body (PanelBodyContent)
// and the list panel's (PanelListContent), and the dialog option list's (ScrollableListBinder), with Compose
// foundation and material3 text and buttons.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * What a dialog's content is handed, as the first commit's dialog bodies take it: its content padding (ElementKey,
 * Compose's PaddingValues; NativeCopyBarLambda 15 pads its column by it, ComposeBlock 4 and TextLambda check it).
 * None here: the column around the content already places and pads it.
 */
private val BODY_PADDING = ElementKey(0f, 0f, 0f, 0f)

/**
 * The canvas panel's body: its title (the engine's header title when it gives one) and subtitle, the
 * dialog's content, and its buttons: the dismiss label over onDismiss and the confirm label over
 * onConfirm, each shown when the dialog names it; the confirm button only while enabled.
 */
@Composable
fun PanelBody(
    header: org.json.JSONObject?, title: String?, tag: String?, onDismiss: Function0<Any?>?, onConfirm: Function0<Any?>?,
    subtitle: String?, confirmLabel: String?, dismissLabel: String?, colors: ThemeColors, enabled: Boolean,
    content: Function3<Any?, Any?, Any?, Any?>?,
) {
    val heading = header?.optString("title")?.takeIf { it.isNotEmpty() } ?: title
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!heading.isNullOrEmpty()) {
            Text(heading, Modifier.testTag("${tag ?: ""}-title"), color = Color(colors.text.toULong()))
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = Color(colors.mutedText.toULong()))
        }
        content?.invoke(BODY_PADDING, currentComposer, 0)
        val dismiss = onDismiss != null && !dismissLabel.isNullOrEmpty()
        val confirm = onConfirm != null && !confirmLabel.isNullOrEmpty()
        if (dismiss || confirm) {
            Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (dismiss) {
                    TextButton({ onDismiss!!.invoke() }, Modifier.testTag("${tag ?: ""}-dismiss")) { Text(dismissLabel!!) }
                }
                if (confirm) {
                    TextButton({ onConfirm!!.invoke() }, Modifier.testTag("${tag ?: ""}-confirm"), enabled = enabled) {
                        Text(confirmLabel!!)
                    }
                }
            }
        }
    }
}

/**
 * The list panel's body: a title row between the start and end slots, the header slot, the dialog's content
 * (scrolling when scrollable) and the footer slot.
 */
@Composable
fun PanelList(
    startSlot: ContentSlot?, endSlot: ContentSlot?, content: Function3<Any?, Any?, Any?, Any?>?, scrollable: Boolean,
    title: String?, tag: String?, headerSlot: ContentSlot?, footerSlot: ContentSlot?,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            startSlot?.content(currentComposer, 0)
            if (!title.isNullOrEmpty()) {
                Text(title, Modifier.weight(1f).testTag("${tag ?: ""}-title"))
            }
            endSlot?.content(currentComposer, 0)
        }
        headerSlot?.content(currentComposer, 0)
        Column(if (scrollable) Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()) else Modifier) {
            content?.invoke(BODY_PADDING, currentComposer, 0)
        }
        footerSlot?.content(currentComposer, 0)
    }
}

/**
 * The dialog option list's body (ScrollableListBinder): the title, the dialog's content and a row of its
 * action buttons (each SectionItem as DialogScreens.showActionButton shows it), scrolling with scrollState.
 */
@Composable
fun OptionList(
    title: String?, tag: String?, items: List<*>?, scrollState: ScrollState, content: Function3<Any?, Any?, Any?, Any?>?,
) {
    Column(Modifier.verticalScroll(scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!title.isNullOrEmpty()) {
            Text(title, Modifier.testTag("${tag ?: ""}-title"))
        }
        content?.invoke(BODY_PADDING, currentComposer, 0)
        val buttons = items.orEmpty().mapNotNull { it as? SectionItem }
        if (buttons.isNotEmpty()) {
            Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in buttons) {
                    DialogScreens.showActionButton(item.title, item.icon, item.subtitle, item.detail, null, false, false,
                        item.action, currentComposer, 0, 0x70)
                }
            }
        }
    }
}
