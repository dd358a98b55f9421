package unnamed;

import android.os.Build;

/**
 * The platform's SDK level, read once when the class loads: null where it can't be read (off a
 * device), which callers treat as "unknown".
 */
public final class SdkInfo {
    public static final Integer sdkInt;
    /** The same level under the name the clipboard code reads. */
    public static final Integer version;

    static {
        Integer level;
        try {
            level = Build.VERSION.SDK_INT;
        } catch (Throwable unavailable) {
            level = null;
        }
        sdkInt = level;
        version = level;
    }

    private SdkInfo() {
    }
}
