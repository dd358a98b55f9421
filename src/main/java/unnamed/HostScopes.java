/*
 * Attaches a pointer-input gesture handler (PickerGestureHandler of kind 1) to a modifier, keyed
 * by the host and both longs; idCounter is a shared counter starting at zero.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.ui.Modifier;

public abstract class HostScopes {
    public static final AtomicLong idCounter;

    public static final Modifier launch(final Modifier modifier, final CanvasHost host, final long n, final long n2, final Action onTouch, final Map map, final Action onActiveChange) {
        return PointerInputModifiers.pointerInputWithArray(modifier, new Object[] { host, n, n2 }, new PickerGestureHandler(map, onTouch, host, onActiveChange, n, (byte)1));
    }

    static {
        idCounter = new AtomicLong();
    }
}
