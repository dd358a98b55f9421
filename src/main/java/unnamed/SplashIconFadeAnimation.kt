package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.window.SplashScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The splash controller under the name this file gives it. */
typealias StartingWindowController = SplashScreenController

/**
 * The block SplashRunnable launches for a new splash icon: it runs startSplashIconFadeOut with the
 * snapshot of the icon's drawable, bounds, matrix, top padding and height taken there.
 */
class SplashIconFadeAnimation(
    private val controller: StartingWindowController,
    private val pendingIconView: SplashScreenView,
    private val foreground: Bitmap?,
    private val appIconConstantState: Drawable.ConstantState?,
    private val iconBounds: Rect,
    private val maskPath: Matrix,
    private val srcW: Int,
    private val srcH: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.startSplashIconFadeOut(
        controller, pendingIconView, foreground, appIconConstantState, iconBounds, maskPath, srcW, srcH
    )
}

/**
 * Computes the icon scale on a background dispatcher and hands it to the
 * controller, unless the controller has moved on to another view or the
 * fade has already finished.
 */
private suspend fun CoroutineScope.startSplashIconFadeOut(
    controller: StartingWindowController,
    pendingIconView: SplashScreenView,
    foreground: Bitmap?,
    appIconConstantState: Drawable.ConstantState?,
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
