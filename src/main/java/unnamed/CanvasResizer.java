/*
 * Applies a new surface size to the host. It stores width, height and density, hands the pixel
 * size to native resize and then the touch timing to native code, and finally asks for a render
 * and a frame.
 */
package unnamed;

import android.view.ViewConfiguration;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.Unit;

/**
 * One-shot action that applies new canvas size metrics, passes them and the touch policy to native code, and
 * refreshes layout state.
 */
public final class CanvasResizer implements Action {
    public final CanvasHost canvasHost;
    public final int width;
    public final float density;
    public final int height;

    public CanvasResizer(CanvasHost host, int width, float density, int height) {
        this.canvasHost = host;
        this.width = width;
        this.density = density;
        this.height = height;
    }

    @Override
    public final Object run() {
        int w = width;
        float scale = density;
        CanvasHost host = canvasHost;
        // Float division: a width of 1080 at density 2.75 gives about 392.7. A density of 0 yields
        // Infinity rather than an exception.
        host.widthDp = w / scale;
        int h = height;
        host.heightDp = h / scale;
        host.density = scale;
        // Native code receives pixel sizes, not the dp values just stored.
        Native.resize(host.nativeHandle, w, h, scale);
        ViewConfiguration vc = ViewConfiguration.get(host.context);
        int longPress = ViewConfiguration.getLongPressTimeout();
        Native.touchPolicy(host.nativeHandle, longPress, vc.getScaledTouchSlop());
        // The render and frame are requested only after native code holds the new size and the new
        // touch policy.
        host.requestRender(true);
        host.scheduleFrame(0L);
        return Unit.INSTANCE;
    }
}
