/*
 * Sets the pending-intent background activity start mode on caller-supplied ActivityOptions, each
 * method writing one fixed mode value.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundStartModes {
    public static void allowBackgroundStartIfVisible(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
