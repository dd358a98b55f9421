// Hand-on to Compose's ui composition locals under the short holder name the files read:
// vx.i is LocalFocusManager, vx.h is LocalDensity, vx.u LocalWindowInfo and vx.y LocalCursorBlinkEnabled (a text
// field's cursor).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

object vx {
    @JvmField val i: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val u: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
    @JvmField val y: ProvidableCompositionLocal<Boolean> = LocalCursorBlinkEnabled
}
