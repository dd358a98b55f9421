// Hand-on to Compose foundation's intrinsic-size modifiers (Modifier.width(IntrinsicSize)) under the
// name the files call, `IntrinsicSizes`.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

object IntrinsicSizes {
    @JvmStatic fun intrinsicWidth(modifier: Modifier, size: IntrinsicSize): Modifier = modifier.width(size)
}
