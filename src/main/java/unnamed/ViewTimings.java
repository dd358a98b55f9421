/*
 * Caches the platform tap timeout in milliseconds, read once at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimings {
    public static final long TAP_TIMEOUT;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
