// Hand-on to Compose UI's composition locals (density, view configuration) under the holder name and
// member names the files read.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity as ComposeLocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

object MainDispatcher {
    @JvmField val LOCAL_DENSITY: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    @JvmField val LocalDensity: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    @JvmField val localDensity: ProvidableCompositionLocal<Density> = ComposeLocalDensity
    @JvmField val viewSettings: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
    /** LocalFocusManager, as the dialogs' dismiss action reads it. */
    @JvmField val localPageLayout: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> = androidx.compose.ui.platform.LocalFocusManager
}
