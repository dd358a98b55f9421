// Hand-on to Compose UI's semantics setters (contentDescription, stateDescription, toggleableState, selected,
// role, onClick) under the holder name the files call. The receiver comes in as the semantics lambdas' untyped
// argument and is a SemanticsPropertyReceiver.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

open class CanvasOps {
    companion object {
        private fun receiver(target: Any?) = target as SemanticsPropertyReceiver

        @JvmStatic fun setContentDescription(target: Any?, description: String) {
            receiver(target).contentDescription = description
        }

        @JvmStatic fun setDescription(target: Any?, description: String) = setContentDescription(target, description)

        @JvmStatic fun setLabel(target: Any?, label: String) = setContentDescription(target, label)

        @JvmStatic fun setStateDescription(target: Any?, description: String) {
            receiver(target).stateDescription = description
        }

        @JvmStatic fun setStatus(target: Any?, status: String) = setStateDescription(target, status)

        @JvmStatic fun setChecked(target: Any?, checked: Boolean) {
            receiver(target).toggleableState = ToggleableState(checked)
        }

        @JvmStatic fun setSelected(target: Any?, selected: Boolean) {
            receiver(target).selected = selected
        }

        private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList, Role.ValuePicker, Role.Carousel)

        /** The role by its code (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, ...). */
        @JvmStatic fun setFlag(target: Any?, roleCode: Int) {
            roles.getOrNull(roleCode)?.let { receiver(target).role = it }
        }

        /** The click action accessibility services run. */
        @JvmStatic fun addAction(target: Any?, action: Function0<*>) {
            receiver(target).onClick {
                action.invoke()
                true
            }
        }
    }
}
