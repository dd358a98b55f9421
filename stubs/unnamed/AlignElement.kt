// Hand-on to Compose foundation's Modifier.align(Alignment.Horizontal) of a column child
// (HorizontalAlignElement) under the element name the files make: a Modifier that is that modifier.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AlignElement(alignment: Alignment.Horizontal) : Modifier by aligned(alignment)

private fun aligned(alignment: Alignment.Horizontal): Modifier = with(ComposeScope) { Modifier.align(alignment) }
