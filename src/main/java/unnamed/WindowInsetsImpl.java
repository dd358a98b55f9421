/*
 * Adds no behaviour to ConsumedInsetsCompat. Each constructor passes the owner and either platform
 * insets or another instance straight to the matching super constructor.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends ConsumedInsetsCompat {
    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat, WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
    }
}
