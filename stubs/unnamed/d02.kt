// The floating panels' shape under the short holder name `d02` (PanelContent's panel and list surfaces; the
// dialog option list draws the same surface): a rectangle with 12 dp rounded corners. The layer list row
// (LayerRowContent) clips its row and thumbnail to `c` and gives its corner badges `b(...)`, Compose's
// RoundedCornerShape by its four corner radii in dp.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object d02 {
    @JvmField val a: Shape = RoundedCornerShape(12.dp)

    @JvmField val c: Shape = RoundedCornerShape(4.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each in dp. */
    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
