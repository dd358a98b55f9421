@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose's weight modifier (foundation.layout's LayoutWeightElement, which Java can't make)
// under the short name the files construct: new xy0(weight, fill) is the modifier Modifier.weight(weight,
// fill) gives inside a Row or Column; d(other) is Modifier.then.
package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class xy0(weight: Float, fill: Boolean) : Modifier by weightModifier(weight, fill) {
    fun d(other: Modifier): Modifier = then(other)
}

private fun weightModifier(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
