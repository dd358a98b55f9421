// Stand-in for Android Compose's platform composition locals (LocalView, LocalContext, LocalConfiguration,
// LocalResources and the resource caches), which the desktop artifacts lack; the host view p provides them.
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidLocals {
    @JvmField
    val LOCAL_VIEW: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }

    @JvmField
    val LocalView: ProvidableCompositionLocal<View> = LOCAL_VIEW

    @JvmField
    val viewLocal: ProvidableCompositionLocal<View> = LOCAL_VIEW

    @JvmField
    val localContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

    @JvmField
    val contextLocal: ProvidableCompositionLocal<Context> = localContext

    @JvmField
    val LOCAL_CONFIGURATION: ProvidableCompositionLocal<Configuration> =
        staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }

    @JvmField
    val resourcesLocal: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { error("CompositionLocal LocalResources not present") }

    @JvmField
    val valueCacheLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    @JvmField
    val imageCacheLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
