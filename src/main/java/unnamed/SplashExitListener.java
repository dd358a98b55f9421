/*
 * Handles the exit of the system splash screen for a SplashScreenController. If the controller's
 * fade has finished, the splash view is removed at once. Otherwise the view's background color and
 * the view itself are handed to the controller, and a SplashRunnable is posted to carry on the
 * exit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {

    public final SplashScreenController owner;

    public SplashExitListener(SplashScreenController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        SplashScreenController splashScreenController = this.owner;
        MutableState backgroundState = splashScreenController.backgroundState;
        // Throws NullPointerException on a null view before any state is touched.
        view.getClass();
        if (splashScreenController.fadeState.finished) {
            view.remove();
        } else {
            Drawable background = view.getBackground();
            ColorDrawable drawable;
            if (background instanceof ColorDrawable) {
                drawable = (ColorDrawable) background;
            } else {
                drawable = null;
            }
            // A background that is not a ColorDrawable keeps the color already in backgroundState.
            backgroundState.setValue(drawable != null ? drawable.getColor() : ((Number) backgroundState.getValue()).intValue());
            splashScreenController.iconView = view;
            ViewUtils.postStartupRunnable(view, new SplashRunnable(splashScreenController, view, (byte)0));
        }
    }
}
