// Hand-on to Compose UI's layout modifier: LayoutRule is the measure block of Modifier.layout, and
// LayoutElement(rule) the modifier that runs it (Modifier.layout).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

typealias LayoutRule = MeasureScope.(Measurable, Constraints) -> MeasureResult

fun LayoutElement(rule: LayoutRule): Modifier = Modifier.layout(rule)
