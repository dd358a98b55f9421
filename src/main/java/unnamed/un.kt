package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The content of the new-drawing dialog's option picker (NewDrawingUi.optionPicker, inside its
 * tooltip): the description over a button that shows the selected option (none when selected is
 * -1) and opens the list of options; choosing one closes the list and hands its index to
 * onSelect. A disabled picker keeps the list closed. label is the picker's test tag.
 */
class un(
    private val enabled: Boolean,
    private val description: String?,
    private val options: java.util.ArrayList<*>,
    private val selected: Int,
    private val tooltip: String?,
    private val label: String,
    private val expanded: MutableState<Any?>,
    private val onSelect: Function1<Any?, Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        composable<Function3<un, Composer, Int, Unit>>(body).invoke(this, composer, changed)
    }

    @Composable
    private fun Content() {
        Column(Modifier.testTag(label)) {
            if (description != null) {
                Text(description)
            }
            Box {
                val shown = if (selected in options.indices) options[selected].toString() else ""
                TextButton(onClick = { expanded.value = true }, enabled = enabled) {
                    Text(shown)
                }
                DropdownMenu(
                    expanded = expanded.value == true && enabled,
                    onDismissRequest = { expanded.value = false },
                ) {
                    options.forEachIndexed { index, option ->
                        DropdownMenuItem(
                            text = { Text(option.toString()) },
                            onClick = {
                                expanded.value = false
                                onSelect.invoke(index)
                            },
                        )
                    }
                }
            }
        }
    }

    private companion object {
        val body: @Composable (un) -> Unit = { it.Content() }
    }
}
