/*
 * Disposable-effect callback that sets window dimming by mode. Non-zero adds window flag 2 and a
 * dim amount of 0.18; zero sets the dim amount to 0.0 and leaves flags alone. A null window is
 * skipped, but a DimResult is still returned.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.view.Window;

public final class WindowDimmer implements Transformer {
    public final byte mode;
    public final Window window;

    public WindowDimmer(Window window, byte mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.mode;
        final Window a = this.window;
        final DisposableEffectScope router = (DisposableEffectScope) obj;
        if (b != 0) {
            // getClass makes a null scope throw before the window is touched.
            router.getClass();
            if (a != null) {
                a.addFlags(2);
                a.setDimAmount(0.18f);
            }
            return new DimResult((byte) 5);
        }
        router.getClass();
        if (a != null) {
            a.setDimAmount(0.0f);
        }
        return new DimResult((byte) 1);
    }
}
