package unnamed;

import android.os.Bundle;

/** The typed Bundle lookup of newer platforms, for the pending activity results. */
public final class Api34Helper {

    private Api34Helper() {
    }

    /** The pending result stored under key, or null when the entry is missing or of another type. */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        return bundle.getParcelable(key, PendingResult.class);
    }
}
