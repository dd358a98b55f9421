/*
 * Applies a new surface size and display metrics to a CanvasHost and, if the surface still
 * matches, attaches it to the native renderer. It first updates the host's size, density and frame
 * interval, resizes the native side, sets its touch policy and requests a render. Only when the
 * stored generation equals the host's surfaceId and the surface is valid does it attach, mark the
 * host ready, post a follow-up task to the main handler and schedule a frame.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.ViewConfiguration;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.Unit;

public final class SurfaceAttachTask implements Action {
    public final CanvasHost host;
    public final int viewportWidth;
    public final int viewportHeight;
    public final float density;
    public final int touchSlopScale;
    public final float refreshRate;
    public final Surface surface;

    public SurfaceAttachTask(CanvasHost canvasHost, int viewportWidth, int viewportHeight, float density, int touchSlopScale, float refreshRate, Surface surface) {
        this.host = canvasHost;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.density = density;
        this.touchSlopScale = touchSlopScale;
        this.refreshRate = refreshRate;
        this.surface = surface;
    }

    @Override
    public final Object call() {
        CanvasHost canvasHost = host;
        int viewportWidth = this.viewportWidth;
        int viewportHeight = this.viewportHeight;
        float density = this.density;
        int touchSlopScale = this.touchSlopScale;
        float refreshRate = this.refreshRate;
        Surface surface = this.surface;
        // The value passed as viewportWidth is kept as surfaceGeneration and compared with
        // surfaceId below. The next two constructor values, each divided by density, fill widthDp
        // and heightDp.
        canvasHost.surfaceGeneration = viewportWidth;
        canvasHost.widthDp = viewportHeight / density;
        canvasHost.heightDp = touchSlopScale / density;
        canvasHost.density = density;
        canvasHost.scale = density;
        if (canvasHost.canvasState != null) canvasHost.canvasState.setPixelScale(density);
        // Rates under 30 are raised to 30 before the division. A rate of 60 gives 16666666 ns, and
        // a rate of 20 gives 1e9 / 30 = 33333333 ns.
        canvasHost.frameIntervalNanos = (long) (1.0E9d / (refreshRate < 30.0f ? 30.0f : refreshRate));
        Native.resize(canvasHost.nativeHandle, viewportHeight, touchSlopScale, density);
        ViewConfiguration configuration = ViewConfiguration.get(canvasHost.context);
        Native.touchPolicy(canvasHost.nativeHandle, ViewConfiguration.getLongPressTimeout(), configuration.getScaledTouchSlop());
        canvasHost.requestRender(true);
        // A surface that is invalid or carries a different generation is not attached, although
        // the resize and render request above still take effect.
        if (viewportWidth == canvasHost.surfaceId && surface.isValid()) {
            Log.i("CapyStartup", "gpu_attach boot_ns=" + SystemClock.elapsedRealtimeNanos());
            Native.attach(canvasHost.nativeHandle, surface);
            canvasHost.surfaceAttached = true;
            canvasHost.renderReady = true;
            canvasHost.mainHandler.post(new CanvasHostTask(canvasHost, (byte) 3));
            canvasHost.requestRender(true);
            canvasHost.scheduleFrame(0L);
        }
        return Unit.INSTANCE;
    }
}
