// Stand-in holder: the layout-direction check that the colour swatch code calls under the short name yo:
// r(composer) is whether the current LocalLayoutDirection (androidx.compose.ui.platform) is right to left.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class yo private constructor() {
    companion object {
        @OptIn(InternalComposeApi::class)
        @JvmStatic fun r(composer: Composer): Boolean = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
    }
}
