package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * One row of a JSON menu (the canvas bar's more menu, MenuWidgets, and the rows JsonIconRenderer
 * measures), as the app's menu rows read it: the "label", greyed unless "enabled" (absent counts as
 * enabled), a check mark for a "selected" row when the section shows checks (checks), and the
 * "shortcut" text after the label when there is one. A tap runs onClick. The parameters between
 * checks and maxLines are passed at their defaults by every caller and are not read.
 */
object JsonIconRenderer1 {
    @JvmStatic
    @Composable
    fun render(
        row: JSONObject,
        modifier: Modifier,
        checks: Boolean,
        p3: Boolean = false,
        p4: Any? = null,
        p5: Boolean = false,
        maxLines: Int = 1,
        p7: Int = 0,
        onClick: () -> Any?,
    ) {
        val shortcut = row.optString("shortcut").takeIf { it.isNotEmpty() && it != "null" }
        DropdownMenuItem(
            text = { Text(row.optString("label"), maxLines = maxLines) },
            onClick = { onClick() },
            modifier = modifier,
            leadingIcon = if (checks) {
                {
                    if (row.optBoolean("selected")) {
                        IconViews.icon("check", null, Modifier.width(16.dp), 0L, currentComposer, 0, 0)
                    } else {
                        Text("", Modifier.width(16.dp))
                    }
                }
            } else null,
            trailingIcon = shortcut?.let { text -> { Text(text, maxLines = 1) } },
            enabled = row.optBoolean("enabled", true),
        )
    }
}
