package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/** The app's setting controls, under the holder name the panels call them by. */
object SettingControls {
    /**
     * A canvas notice's action button (NoticeListContent): entry is the action (id, label, enabled, tooltip,
     * disabled_reason, icon); a click hands its id to onClick while it is enabled. The label shows unless
     * iconOnly with an icon; selected draws it on the highlight colour; padding is the horizontal padding in
     * dp; the button's test tag is tag-id, its description the tooltip (or the disabled reason).
     */
    @JvmStatic
    @Composable
    fun noticeButton(
        entry: JSONObject, iconOnly: Boolean, padding: Int, label: String, selected: Boolean, tag: String,
        showLabel: Boolean = true, onClick: Function1<Any?, Any?>,
    ) {
        val id = entry.opt("id")
        val enabled = entry.optBoolean("enabled", true)
        val description = if (!enabled && !entry.isNull("disabled_reason")) entry.optString("disabled_reason")
            else entry.optString("tooltip", label)
        val text = if (iconOnly && !entry.isNull("icon") && !showLabel) "" else label
        Text(
            text,
            Modifier.testTag("$tag-$id").semantics { contentDescription = description }
                .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                .clickable(enabled = enabled) { onClick(id) }
                .padding(horizontal = padding.dp, vertical = 8.dp),
            color = if (enabled) Color.Unspecified else Color.Gray,
        )
    }
}
