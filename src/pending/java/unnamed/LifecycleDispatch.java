/*
 * One helper forwards a lifecycle state to the activity's Config when the activity supplies one.
 * The other registers lifecycle callbacks and attaches a report fragment under a fixed tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleDispatch {
    public static void dispatchToOwner(Activity activity, LifecycleState state) {
        state.getClass();
        if (activity instanceof ConfigProvider) {
            Config registry = ((ConfigProvider) activity).getConfig();
            // instanceof is false for null, so an activity that returns no Config is skipped.
            if (registry instanceof Config) {
                registry.handleState(state);
            }
        }
    }

    // Registers the lifecycle callbacks and adds the report fragment only once per activity.
    public static void installReportFragment(Activity activity) {
        ReportFragment.Callbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.Callbacks());
        FragmentManager fm = activity.getFragmentManager();
        // The tag lookup stops a repeat call from adding a second fragment, and
        // executePendingTransactions applies the commit at once so an immediate repeat call finds
        // it.
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }
}
