// Hand-on to material3's TextButton (through xe.x) under the holder name the files call as `Buttons`, in the
// two argument orders they use: onClick first (modifier, enabled, shape, colors, contentPadding, content), or
// the content first (onClick, modifier, shape, colors, enabled, border, contentPadding). A default bit set
// for a parameter takes TextButton's own default.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Buttons {
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = xe.x(onClick, modifier, enabled, shape as Shape?, colors, contentPadding as PaddingValues?,
        composable<Function3<*, *, *, *>>(content), composer, changed, default)

    @JvmStatic fun textButton(
        content: Any?, onClick: Function0<*>, modifier: Modifier?, shape: Any?, colors: Any?, enabled: Boolean,
        border: Any?, contentPadding: Any?, composer: Composer, changed: Int, default: Int,
    ) = xe.x(onClick, modifier, if (default and 32 != 0) true else enabled, shape as Shape?, colors,
        contentPadding as PaddingValues?, composable<Function3<*, *, *, *>>(content), composer, changed, 0)
}
