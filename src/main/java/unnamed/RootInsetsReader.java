package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads the insets of a view's window root. */
public final class RootInsetsReader {
    private RootInsetsReader() {
    }

    /** The root window insets of an attached view, with the root view's bounds taken in; null when it has none. */
    public static WindowInsetsCompat2 getRootWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) {
            return null;
        }
        WindowInsetsCompat2 compat = WindowInsetsCompat2.wrap(rootInsets, null);
        compat.impl.setRootWindowInsets(compat);
        compat.impl.setRootView(view.getRootView());
        return compat;
    }
}
