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

    /**
     * The numeric tool setting control (ToolSettingComposable) in the form the number field (ey0.u) takes:
     * label, value, numeric control, modifier, enabled, test tag; onValueChange gets each new value.
     */
    @JvmStatic
    fun numericSetting(
        label: String, value: Float, control: JSONObject, modifier: Modifier?, enabled: Boolean, p5: Any?, p6: Boolean,
        tag: String?, p8: Boolean, p9: Boolean, p10: Boolean, p11: Boolean, p12: Boolean, p13: Any?, p14: Any?, p15: Any?,
        p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Long, onValueChange: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ey0.u(label, value, control, modifier, enabled, p5, p6, tag, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18,
        p19, p20, onValueChange, composer, changed, changed1, defaults)
}
