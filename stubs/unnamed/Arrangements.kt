// Hand-on holder: Compose's default row and column arrangements (Arrangement.Start, Arrangement.Top) under
// the holder name Arrangements.
package unnamed

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val DEFAULT_VERTICAL: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    /** Start and Top under the names the pen-tilt editor reads (PenTiltEditorContent). */
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
}
