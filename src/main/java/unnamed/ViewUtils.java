/*
 * Static Android helpers: one reads the value under the android:text key of a view translation
 * response, and two post a runnable to a SplashScreenView to run later on its UI thread.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.window.SplashScreenView;

public abstract class ViewUtils {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse resp) {
        return resp.getValue("android:text");
    }

    public static void postStartupRunnable(SplashScreenView view, SplashRunnable run) {
        view.post(run);
    }

    public static void postStartupAction(SplashScreenView view, SplashRemover rem) {
        view.post(rem);
    }
}
