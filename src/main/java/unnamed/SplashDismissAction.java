/*
 * A callback that, given a Throwable argument, posts a SplashRemover for its splash screen view
 * through ViewUtils.postStartupAction.
 */
package unnamed;

import android.window.SplashScreenView;

public final class SplashDismissAction implements Transformer {
    public final SplashScreenView view;

    public SplashDismissAction(SplashScreenView view) {
        this.view = view;
    }

    @Override
    public final Object transform(Object o) {
        SplashScreenView view = this.view;
        Throwable throwable = (Throwable) o;
        ViewUtils.postStartupAction(view, new SplashRemover(view));
        return rb2.a;
    }
}
