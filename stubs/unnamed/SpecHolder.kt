@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in holder: the invented holder name SpecHolder hands on to Compose foundation's column measure policy
// (rememberSpec, handed back as a `ju` through hu.a) and row measure policy (rowPolicy), in the JVM form the
// Java callers use: arrangement, alignment, composer, changed.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object SpecHolder {
    @JvmStatic
    @Composable
    fun rememberSpec(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): ju = hu.a(arrangement, alignment)

    @JvmStatic
    @Composable
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment)
}
