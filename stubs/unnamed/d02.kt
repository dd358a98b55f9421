// The floating panels' shape under the short holder name `d02` (PanelContent's panel and list surfaces; the
// dialog option list draws the same surface): a rectangle with 12 dp rounded corners.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object d02 {
    @JvmField val a: Shape = RoundedCornerShape(12.dp)
}
