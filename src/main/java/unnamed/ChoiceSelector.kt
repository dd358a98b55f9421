@file:JvmName("ChoiceSelector")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.Pair

/**
 * The titled selector's body (EditorUtils.ProofPanel, through ChipItem kind 3): a button with the label of the
 * current choice (items are value-label pairs; the value itself when no item has it) that opens a menu of every
 * choice; picking one closes the menu and hands its value to onSelect. The button waits while not enabled.
 */
@Composable
fun choiceSelector(items: List<*>, current: String, onSelect: Function1<*, *>, expanded: MutableState<Boolean>, enabled: Boolean) {
    val choices = items.mapNotNull { it as? Pair<*, *> }
    val label = choices.firstOrNull { it.first == current }?.second?.toString() ?: current
    Box {
        TextButton(onClick = { expanded.value = true }, enabled = enabled) { Text(label) }
        DropdownMenu(expanded = expanded.value && enabled, onDismissRequest = { expanded.value = false }) {
            for (choice in choices) {
                DropdownMenuItem(text = { Text(choice.second.toString()) }, onClick = {
                    expanded.value = false
                    @Suppress("UNCHECKED_CAST")
                    (onSelect as Function1<Any?, Any?>).invoke(choice.first)
                })
            }
        }
    }
}
