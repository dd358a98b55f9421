// Hand-on to ActivityOptions' background-activity-start mode for a text-classification PendingIntent,
// under the holder name EditorUtils.sendPendingIntent calls: b from API 36, d on 34-35; the bodies are
// the first commit's BackgroundStartModes (allowed if visible, allowed).
package unnamed

import android.app.ActivityOptions

object ActivityOptionsHelper {
    /** API 36 and later: the PendingIntent may start its activity from the background while it is visible (mode 4). */
    @JvmStatic fun b(options: ActivityOptions) = BackgroundStartModes.allowBackgroundStartIfVisible(options)

    /** API 34-35: the PendingIntent is allowed to start its activity from the background (mode 1). */
    @JvmStatic fun d(options: ActivityOptions) = BackgroundStartModes.allowBackgroundStart(options)
}
