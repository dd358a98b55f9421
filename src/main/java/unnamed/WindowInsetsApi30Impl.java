package unnamed;

import android.view.WindowInsets;

/** {@link ConsumedInsetsCompat} (the API 30 window insets) under the name the wrapper builds. */
public class WindowInsetsApi30Impl extends ConsumedInsetsCompat {
    public WindowInsetsApi30Impl(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsApi30Impl(WindowInsetsCompat2 host, WindowInsetsApi30Impl other) {
        super(host, other);
    }
}
