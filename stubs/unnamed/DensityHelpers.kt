// Stand-in for androidx.window's density helpers (DensityCompatHelper), as the window-metrics provider
// picks one by API level: the API 34 one reads the density of the current window metrics, the legacy one
// the configuration's density dpi.
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

interface DensityHelper {
    fun density(context: Context): Float
}

object Api34DensityHelper : DensityHelper {
    override fun density(context: Context): Float =
        context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.density
}

object LegacyDensityHelper : DensityHelper {
    override fun density(context: Context): Float =
        context.resources.configuration.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
}
