// Stand-in name for Compose UI's MeasurePolicy (the Java callers hold column policies as `ju`, a ColumnMeasure), with the
// composition locals those callers read under short names: h LocalDensity, n LocalLayoutDirection,
// t LocalViewConfiguration, u LocalWindowInfo.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface ju : ColumnMeasure {
    companion object {
        @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
        @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
        @JvmField val t: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
        @JvmField val u: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
    }
}

/** A library MeasurePolicy seen as a `ju`. */
internal class JuPolicy(private val policy: MeasurePolicy) : ju, MeasurePolicy by policy
