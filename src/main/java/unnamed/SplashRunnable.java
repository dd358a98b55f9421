/*
 * Runs one of three splash-screen steps on a SplashScreenController for one SplashScreenView,
 * chosen by the action byte. Action 0 sets up the exit: it decides whether the icon is visible and
 * publishes that to the controller's state. It then either finishes at once or starts an icon fade
 * coroutine and adds an invisible label view before finishing setup. Action 1 clears the
 * controller's icon reference if it still points at this view, stops animating and removes the
 * view; any other value only removes it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.window.SplashScreenView;

import art.capycanvas.MainActivity;

public final class SplashRunnable implements Runnable {

    public final byte action;
    public final SplashScreenController controller;
    public final SplashScreenView splashView;

    public SplashRunnable(SplashScreenController splashScreenController, SplashScreenView splashScreenView, byte b) {
        this.action = b;
        this.controller = splashScreenController;
        this.splashView = splashScreenView;
    }

    @Override
    public final void run() {
        Drawable drawable;
        byte b = this.action;
        SplashScreenController splashScreenController = this.controller;
        SplashScreenView splashScreenView = this.splashView;
        boolean z = false;
        if (b != 0) {
            if (b != 1) {
                splashScreenController.removeSplash(splashScreenView);
                return;
            }
            if (splashScreenController.iconView == splashScreenView) {
                splashScreenController.iconView = null;
                splashScreenController.setVisible(false);
            }
            splashScreenController.animating = false;
            splashScreenController.removeSplash(splashScreenView);
            return;
        }
        MainActivity mainActivity = splashScreenController.activity;
        // Setup is skipped when the controller now tracks a different splash view.
        if (splashScreenController.iconView != splashScreenView) {
            return;
        }
        View iconView2 = splashScreenView.getIconView();
        // The icon counts as visible only if it exists and has been laid out with positive width
        // and height.
        if (iconView2 != null && iconView2.getWidth() > 0 && iconView2.getHeight() > 0) {
            z = true;
        }
        splashScreenController.setVisible(z);
        splashScreenController.themeState.setValue(Boolean.TRUE);
        boolean zIsVisible = splashScreenController.isVisible();
        MutableState mutableFlag = splashScreenController.exitState;
        mutableFlag.setValue(zIsVisible);
        // With no visible icon there is nothing to animate, so setup finishes immediately.
        if (!splashScreenController.isVisible()) {
            splashScreenController.finishSetup();
            return;
        }
        splashScreenController.cancelPendingFrame();
        FadeState fadeState = splashScreenController.fadeState;
        // The fade state is marked started only if it has not finished and the icon or the label
        // is ready. The token is a fresh object when the label is ready and null otherwise.
        if (!fadeState.finished && (fadeState.iconReady || fadeState.labelReady)) {
            fadeState.started.setValue(Boolean.TRUE);
            fadeState.pending.setValue(Boolean.FALSE);
            fadeState.token.setValue(fadeState.labelReady ? new Object() : null);
            fadeState.animationHandle = null;
        }
        View iconView3 = splashScreenView.getIconView();
        ImageView imageView = iconView3 instanceof ImageView ? (ImageView) iconView3 : null;
        if (imageView != null && (drawable = imageView.getDrawable()) != null) {
            // Bounds and image matrix are copied, so the animation works from a snapshot of the
            // icon's current geometry.
            Rect rect = new Rect(drawable.getBounds());
            Matrix matrix = new Matrix(imageView.getImageMatrix());
            int height = imageView.getHeight();
            int paddingTop = imageView.getPaddingTop();
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
            Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
            // A bitmap drawable passes its bitmap; any other drawable passes its constant state
            // instead, so at most one of the two is non-null.
            Drawable.ConstantState constantState = bitmap == null ? drawable.getConstantState() : null;
            kotlinx.coroutines.Job previousJob = splashScreenController.splashHost;
            // Any earlier fade job is cancelled and the scale cleared before the new job is
            // launched on the activity's lifecycle scope and stored in splashHost.
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            splashScreenController.iconScale = null;
            splashScreenController.splashHost = CoroutineLauncher.launch(ScopeUtils.scopeOf(mainActivity.getLifecycle()), null, new SplashIconFadeAnimation(splashScreenController, splashScreenView, bitmap, constantState, rect, matrix, paddingTop, height, null), 3);
        }
        BaselineTextView baselineTextView = new BaselineTextView(mainActivity);
        baselineTextView.setAlpha(0.0f);
        // The label starts fully transparent and is added with wrap-content size (-2) in both
        // directions.
        splashScreenView.addView(baselineTextView, new FrameLayout.LayoutParams(-2, -2));
        splashScreenController.labelView = baselineTextView;
        splashScreenController.finishSetup();
    }
}
