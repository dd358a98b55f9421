package unnamed;

import android.app.Activity;

/**
 * The activity that a lazily made view model is taken from: its view-model store and its default
 * creation extras are read from it when the model is first needed.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
