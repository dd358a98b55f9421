/*
 * Runs in two stages, chosen by the stage byte. Stage 0 registers a stage-1 copy of itself, with
 * the same view, controller and splash view, as a frame commit callback on the view's tree
 * observer, and then invalidates the view. Any nonzero stage, which runs once that frame commits,
 * posts a SplashRunnable of kind 2 for the controller and splash view onto the view.
 */
package unnamed;

import android.view.View;
import android.window.SplashScreenView;

public final class SplashFrameRunnable implements Runnable {
    public final byte stage;
    public final View view;
    public final SplashScreenController listener;
    public final SplashScreenView splashView;

    public SplashFrameRunnable(View view, SplashScreenController splashScreenController, SplashScreenView splashScreenView, byte b) {
        this.stage = b;
        this.view = view;
        this.listener = splashScreenController;
        this.splashView = splashScreenView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreenController splashScreenController = this.listener;
        byte b = this.stage;
        View view = this.view;
        SplashScreenView splashScreenView = this.splashView;
        if (b == 0) {
            view.getViewTreeObserver().registerFrameCommitCallback(new SplashFrameRunnable(view, splashScreenController, splashScreenView, (byte) 1));
            // Invalidating requests a new frame, which gives the commit callback registered just
            // above a frame to wait for.
            view.invalidate();
        } else {
            // Posting to the view, rather than calling the SplashRunnable directly, defers it to a
            // later message.
            view.post(new SplashRunnable(splashScreenController, splashScreenView, (byte) 2));
        }
    }
}
