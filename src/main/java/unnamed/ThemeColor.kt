package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role

/**
 * The semantics blocks of a canvas bar menu entry (CanvasBarMenu): kind 4 gives every entry the role of a
 * drop-down list (it opens the entry's menu), kind 5 marks a disabled entry as disabled.
 */
class ThemeColor(@JvmField val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            4 -> receiver.role = Role.DropdownList
            5 -> receiver.disabled()
            else -> throw IllegalStateException("ThemeColor kind $kind is built by nothing")
        }
    }
}
