package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Handler;

/**
 * Handles {@code onActivityPostResumed} and {@code onActivityPostStarted}
 * for a single Activity. Registered per activity by {@link ActivityLifecycleTracker}.
 */
public final class ResumedStartedTracker extends ActivityCallbacks {
    final ForegroundMonitor owner;

    public ResumedStartedTracker(ForegroundMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        int resumed = owner.resumedCount + 1;
        owner.resumedCount = resumed;
        // Only the first resumed activity matters. If a pause was already reported, ON_RESUME is
        // sent; otherwise the delayed stop is still queued and is cancelled instead.
        if (resumed == 1) {
            if (owner.pendingResume) {
                owner.lifecycle.dispatchEvent(Lifecycle.Event.ON_RESUME);
                owner.pendingResume = false;
            } else {
                Handler handler = owner.handler;
                handler.removeCallbacks(owner.stopRunnable);
            }
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        int started = owner.startedCount + 1;
        owner.startedCount = started;
        // ON_START is sent only for the first started activity after an ON_STOP.
        if (started == 1 && owner.pendingStart) {
            owner.lifecycle.dispatchEvent(Lifecycle.Event.ON_START);
            owner.pendingStart = false;
        }
    }
}
