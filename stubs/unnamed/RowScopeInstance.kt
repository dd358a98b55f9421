// Stand-in for Compose's RowScopeInstance (internal) under the name the pen-tilt editor reads
// (RowScopeInstance.INSTANCE, PenTiltEditorContent): a RowScope whose members hand on to Compose's.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope

object RowScopeInstance : RowScope by androidx.compose.foundation.layout.RowScopeInstance
