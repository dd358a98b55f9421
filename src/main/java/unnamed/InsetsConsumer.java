package unnamed;

import android.view.WindowInsets;

/** {@link WindowInsetsApi20Impl} under the name {@link StableInsetsConsumer} extends. */
public class InsetsConsumer extends WindowInsetsApi20Impl {
    public InsetsConsumer(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsConsumer(WindowInsetsCompat2 host, InsetsConsumer other) {
        super(host, other);
    }
}
