// Stand-in holder: the invented holder name ScaffoldCallback, as MenuItemContent calls it, hands on to
// material3's TextButton (showScaffold, which is Buttons.textButton: onClick, modifier, enabled, shape, colors, contentPadding, content)
// and Button (showSheet: onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)
// through the xe hand-ons, and, as SettingsContentLambda calls it, clip (F) and clipToBounds (G) like xe.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ScaffoldCallback {
    @JvmStatic fun showScaffold(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default)

    @JvmStatic fun showSheet(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = xe.d(onClick, modifier, enabled, shape as Shape?, colors, elevation, border, contentPadding as PaddingValues?,
        composable<Function3<*, *, *, *>>(content), composer, changed, default)

    @JvmStatic fun F(modifier: Modifier, shape: Shape): Modifier = xe.F(modifier, shape)

    @JvmStatic fun G(modifier: Modifier): Modifier = xe.G(modifier)
}
