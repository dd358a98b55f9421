@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in holder: Compose foundation's column measure policy (columnMeasurePolicy), as the Java callers'
// `hu.a(arrangement, alignment, composer, changed)`, handed back as a `ju`.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

object hu {
    @JvmStatic
    @Composable
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): ju {
        val policy = columnMeasurePolicy(arrangement, alignment)
        return remember(policy) { JuPolicy(policy) }
    }
}
