// Stand-in name: BoxChildData is the box-child data the app's box scopes (BoxWithConstraintsScopeImpl, yg) add to
// a child's modifier. It hands on to Compose's box scope (BoxScopeInstance.align / matchParentSize), whose
// element Compose's box measure policy reads.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxChildData(alignment: Alignment, matchParentSize: Boolean) : Modifier by (
    if (matchParentSize) with(BoxScopeInstance) { Modifier.matchParentSize() } else with(BoxScopeInstance) { Modifier.align(alignment) })
