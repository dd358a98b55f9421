// Stand-in for the trailing icon of the shortcut panel's "add shortcut" row (StringUtils.buttonIcon):
// no icon set is served, so the mark is a plain "+" in the row's text colour.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ShortcutIcons {
    /** Trailing row content (RowScope, composer, changed): a plus mark. */
    @JvmField val add: @Composable RowScope.() -> Unit = { Text("+") }
}
