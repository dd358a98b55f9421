// Stand-in for androidx.core's WindowCompat.setDecorFitsSystemWindows per-API parts (not served here), under
// the name CanvasComposeKt.setLightStatusBar calls them by: on API 35 the window's own setting; on API 30-34
// also the layout-stable flag of the decor view, as WindowCompat's Api30Impl does.
package unnamed

import android.view.View
import android.view.Window

object DecorFitsCompat {
    @JvmStatic fun applyApi35(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @Suppress("DEPRECATION")
    @JvmStatic fun applyApi30(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            visibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        } else {
            visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
