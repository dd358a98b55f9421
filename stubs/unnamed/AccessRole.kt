// Stand-in for Compose UI's semantics Role (a value class whose constructor is private) under the name
// the files build it with, AccessRole(code): the code is the role's number in Role's own order.
package unnamed

import androidx.compose.ui.semantics.Role

class AccessRole(@JvmField val value: Int) {
    fun toRole(): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}
