@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation's RowScope instance (RowScopeInstance) under the holder name the dialog divider row hands
// its content as the row's scope: the object is that scope (Java's FilterFieldUnit.INSTANCE is the object).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object FilterFieldUnit : RowScope by RowScopeInstance
