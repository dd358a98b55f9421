// Hand-on to material3's Button under the holder name `ButtonWidgets` that the dialog buttons call:
// Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content), as xe.d.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ButtonWidgets {
    @JvmStatic fun showButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = xe.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}
