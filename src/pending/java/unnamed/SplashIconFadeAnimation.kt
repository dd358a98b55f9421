package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.window.SplashScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the icon scale on a background dispatcher and hands it to the
 * controller, unless the controller has moved on to another view or the
 * fade has already finished.
 */
private suspend fun CoroutineScope.startSplashIconFadeOut(
    controller: StartingWindowController,
    pendingIconView: SplashScreenView,
    foreground: Bitmap,
    appIconConstantState: Drawable.ConstantState,
    iconBounds: Rect,
    maskPath: Matrix,
    srcW: Int,
    srcH: Int
) {
    // The scale is computed off the main thread, so by the time it returns the controller may have
    // switched to another icon view or finished fading.
    val scale = withContext(Dispatchers.Default) {
        StartingWindowController.computeBaselineOffset(
            foreground, appIconConstantState, controller, iconBounds, maskPath, srcW, srcH
        )
    }
    // Apply the base scale only when the animation is still linked to this icon view.
    if (controller.iconView === pendingIconView && !controller.fadeState.finished) {
        // The scale is stored before applyLaunchState so the re-applied launch state uses it.
        controller.iconScale = scale
        controller.applyLaunchState()
    }
}
