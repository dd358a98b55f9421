// The trailing content of the export's colour row (DrawActionFunction 1, a PanelRenderer2 row that opens the
// colour page): the chevron of a row that opens a page, as the size and presets rows (EmptyValueArray).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RowIcons {
    @JvmField val export: @Composable RowScope.() -> Unit = { Text("›") }
}
