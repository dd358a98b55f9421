@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose foundation's weight modifier of rows and columns (RowScope/ColumnScope.weight), which Java
// can't make: `new FixedScaleSpec(weight, fill)` is the modifier Modifier.weight(weight, fill) gives, so a row or
// column shares its room out by it.
package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

open class FixedScaleSpec(
    @JvmField val weight: Float,
    @JvmField val fill: Boolean,
) : Modifier by weighted(weight, fill) {
    override fun equals(other: Any?): Boolean = other is FixedScaleSpec && other.weight == weight && other.fill == fill
    override fun hashCode(): Int = weight.hashCode() * 31 + fill.hashCode()
    override fun toString(): String = "FixedScaleSpec(weight=$weight, fill=$fill)"
}

private fun weighted(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }
