package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Activity lifecycle callbacks that keep the started and resumed counts of a
 * {@link ForegroundMonitor} and report stop and pause transitions.
 *
 * <p>Before each Activity is created, a {@link ResumedStartedTracker} is
 * registered on it to count its post-started and post-resumed events.
 */
public final class ActivityLifecycleTracker extends ActivityCallbacks {
    final ForegroundMonitor owner;

    public ActivityLifecycleTracker(ForegroundMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Registered before creation so this activity's own post-started and post-resumed events
        // reach the tracker; each activity gets a separate instance.
        activity.registerActivityLifecycleCallbacks(new ResumedStartedTracker(owner));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int resumed = owner.resumedCount - 1;
        owner.resumedCount = resumed;
        if (resumed == 0) {
            Handler handler = owner.handler;
            // The stop is posted 700 ms late, so a resume arriving within that window can cancel
            // it and a quick pause-resume reports nothing.
            handler.postDelayed(owner.stopRunnable, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int started = owner.startedCount - 1;
        owner.startedCount = started;
        // ON_STOP fires only after the delayed pause has already been reported and the last
        // started activity stops; it then arms the next ON_START.
        if (started == 0 && owner.pendingResume) {
            owner.lifecycle.dispatchEvent(Lifecycle.Event.ON_STOP);
            owner.pendingStart = true;
        }
    }
}
