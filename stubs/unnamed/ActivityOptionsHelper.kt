// Hand-on to ActivityOptions' background-activity-start mode for a text-classification PendingIntent,
// under the holder name EditorUtils.sendPendingIntent calls: b from API 36 (allow always), d on 34-35 (allowed).
package unnamed

import android.app.ActivityOptions

object ActivityOptionsHelper {
    /** API 36 and later: the PendingIntent may always start its activity from the background (mode 3). */
    @JvmStatic fun b(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(3)
    }

    /** API 34-35: the PendingIntent is allowed to start its activity from the background. */
    @Suppress("DEPRECATION")
    @JvmStatic fun d(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
    }
}
