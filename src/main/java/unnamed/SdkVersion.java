/*
 * Evaluated once at class load: true on API level 34 and newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersion {
    public static final boolean isApi34 = Build.VERSION.SDK_INT >= 34;
}
