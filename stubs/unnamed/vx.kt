// Hand-on to Compose's ui composition locals under the short holder name the files read:
// vx.i is LocalFocusManager, vx.h is LocalDensity.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Density

object vx {
    @JvmField val i: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
}
