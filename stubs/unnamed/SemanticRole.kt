// Stand-in for Compose's semantics Role (androidx.compose.ui.semantics.Role) as the Java files box it:
// `new SemanticRole(code)` with Role's own codes (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab,
// 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel). Java can't make the value class Role itself;
// the clickable/selectable hand-ons turn this box into the real Role (SemanticRole.of).
package unnamed

import androidx.compose.ui.semantics.Role

open class SemanticRole(@JvmField val value: Int) {
    /** The real Role of this code. */
    fun toRole(): Role = roles.getOrElse(value) { Role.Button }

    override fun equals(other: Any?): Boolean = other is SemanticRole && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = toRole().toString()

    companion object {
        private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList, Role.ValuePicker, Role.Carousel)

        /** A Role as the files hand it over: the real Role, this box, or none. */
        @JvmStatic fun of(role: Any?): Role? = when (role) {
            is Role -> role
            is SemanticRole -> role.toRole()
            else -> null
        }
    }
}
