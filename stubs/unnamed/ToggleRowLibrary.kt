// Hand-on to Compose foundation and material3 for the settings rows the files show through
// `Closeables.toggleRow`: a row (label, optional description) with a Switch, toggled as a whole (and that Switch
// alone, `switchIndicator`, for a row that toggles by its own click); and
// `Closeables.choiceRow`: a label over one radio row per choice, the selected index marked.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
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

    /** A Switch showing `checked` with no handler of its own: the trailing mark of a row whose tap toggles the value. */
    @JvmStatic
    @Composable
    fun switchIndicator(checked: Boolean) {
        Switch(checked = checked, onCheckedChange = null)
    }

    /** The label, then one row tagged `tag-index` per choice with a RadioButton; a tap on choice i hands i to onSelect. */
    @JvmStatic
    @Composable
    fun choiceRow(label: String, tag: String, choices: List<*>, selected: Int, enabled: Boolean, onSelect: (Int) -> Unit) {
        Column(Modifier.fillMaxWidth().testTag(tag).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(label)
            choices.forEachIndexed { index, choice ->
                Row(
                    Modifier.fillMaxWidth().testTag("$tag-$index")
                        .selectable(selected = index == selected, enabled = enabled, role = Role.RadioButton, onClick = { onSelect(index) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = index == selected, onClick = null, enabled = enabled)
                    Text(choice.toString())
                }
            }
        }
    }
}
