package unnamed;

import android.view.WindowInsets;

/**
 * The API 34 window insets: as API 31, with the system overlays type (512) that {@link Type} maps to
 * the platform from API 34 on.
 */
public class WindowInsetsApi34Impl extends WindowInsetsApi31Impl {
    public WindowInsetsApi34Impl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsApi34Impl(WindowInsetsCompat2 host, WindowInsetsApi34Impl other) {
        super(host, other);
    }
}
