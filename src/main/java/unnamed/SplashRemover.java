/*
 * A Runnable that removes the SplashScreenView it holds when it runs, so the removal can be handed
 * to anything that takes a Runnable.
 */
package unnamed;

import android.window.SplashScreenView;

public final class SplashRemover implements Runnable {
    public final SplashScreenView splashView;

    public SplashRemover(SplashScreenView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void run() {
        splashView.remove();
    }
}
