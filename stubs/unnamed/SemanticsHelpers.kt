// Hand-on to Compose UI's semantics modifier and semantics properties (contentDescription, role, onClick)
// under the holder name the files call as `SemanticsHelpers`; the receiver is the SemanticsPropertyReceiver
// that the semantics block is given.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

object SemanticsHelpers {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
    @JvmStatic fun applySemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)

    @JvmStatic fun setLabel(receiver: Any?, label: String) { (receiver as SemanticsPropertyReceiver).contentDescription = label }

    /** Role by its index: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    @JvmStatic fun setRole(receiver: Any?, role: Int) {
        val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
        roles.getOrNull(role)?.let { (receiver as SemanticsPropertyReceiver).role = it }
    }

    /** onClick without a label; the action's Boolean result, when it gives one, tells whether it was handled. */
    @JvmStatic fun setClickAction(receiver: Any?, action: Any?) {
        (receiver as SemanticsPropertyReceiver).onClick(null) { ((action as Function0<*>).invoke() as? Boolean) ?: true }
    }
}
