// Stand-in holder: Compose UI's composition locals under the names the Kotlin callers read.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object UiLocals {
    val LocalDensity: ProvidableCompositionLocal<Density> get() = androidx.compose.ui.platform.LocalDensity

    val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> get() = androidx.compose.ui.platform.LocalLayoutDirection
    val LocalFontResolver: ProvidableCompositionLocal<androidx.compose.ui.text.font.FontFamily.Resolver> get() = androidx.compose.ui.platform.LocalFontFamilyResolver
    val densityLocal: ProvidableCompositionLocal<Density> get() = androidx.compose.ui.platform.LocalDensity

    /** LocalDensity as a static field, under the name the Java content reads. */
    @JvmField val density: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    /** LocalViewConfiguration, under the name the colour panel provides its view configuration by. */
    @JvmField val metrics: ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> =
        androidx.compose.ui.platform.LocalViewConfiguration
}
