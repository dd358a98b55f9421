package unnamed;

import android.view.WindowInsets;

/** {@link WindowInsetsImpl} (the API 31 window insets) under the name the wrapper builds. */
public class WindowInsetsApi31Impl extends WindowInsetsImpl {
    public WindowInsetsApi31Impl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsApi31Impl(WindowInsetsCompat2 host, WindowInsetsApi31Impl other) {
        super(host, other);
    }
}
