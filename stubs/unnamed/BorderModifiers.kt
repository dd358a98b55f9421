// Stand-in holder: the invented holder name BorderModifiers hands on to Compose's Modifier.border; the width comes in
// as plain dp and the colour packed in a Long (Compose's Color value).
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BorderModifiers {
    /** Modifier.border(width, color, shape): the presets browser's name field, outlined in the error colour while it can't be saved. */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
