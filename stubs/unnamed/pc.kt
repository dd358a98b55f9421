@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Stand-in name for foundation's Arrangement.SpacedAligned (what Arrangement.spacedBy makes): a row or
// column arrangement with `space` dp between children, the children placed in the free space by the
// alignment lambda (free space, layout direction) -> offset, or at the start when it is null.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class pc(space: Float, alignment: Function2<*, *, *>?) :
    Arrangement.HorizontalOrVertical by Arrangement.SpacedAligned(Dp(space), true, alignment as ((Int, LayoutDirection) -> Int)?)
