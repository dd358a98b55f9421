// Stand-in for Compose foundation's column scope instance (ColumnScopeInstance) under the name ComposeScope:
// the scope object the app hands to its content lambdas (INSTANCE, current, DEFAULT), with the weight
// modifier it reads as fillAvailable.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object ComposeScope : ColumnScope by ColumnScopeInstance {
    @JvmField val current: ComposeScope = this
    @JvmField val DEFAULT: ComposeScope = this

    /** The modifier that lets a child take the room left over in the column. */
    @JvmStatic fun fillAvailable(modifier: Modifier): Modifier = modifier.weight(1f, true)
}
