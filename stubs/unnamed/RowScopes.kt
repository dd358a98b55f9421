// The RowScope that the button hand-ons (xe.d Button, xe.x TextButton) hand their Java-made content: Compose's
// RowScopeInstance until the app sets its own row scope (CanvasHost sets RowWeightScope, which the app's row
// contents also take as their ModifierApplier).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object RowScopes {
    @JvmField var row: RowScope = RowScopeInstance

    /** The content (scope, composer, changed), run with the row scope set here in place of the one Compose hands. */
    @JvmStatic fun rowContent(content: Any?): @Composable RowScope.() -> Unit {
        val block = composable<Function3<Any?, Composer, Int, Any?>>(content)
        return { block.invoke(row, currentComposer, 0) }
    }
}
