// Hand-on to Compose foundation and material3 for the settings rows the files show through
// `Closeables.toggleRow`: a row (label, optional description) with a Switch, toggled as a whole.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object ToggleRowLibrary {
    /** A full-width row tagged `tag`: the label (and description, when given) beside a Switch showing `checked`. */
    @JvmStatic
    @Composable
    fun toggleRow(label: String, checked: Boolean, tag: String, description: String?, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().testTag(tag)
                .toggleable(value = checked, role = Role.Switch, onValueChange = onChange)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(label)
                if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}
