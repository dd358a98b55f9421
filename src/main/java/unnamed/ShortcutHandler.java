package unnamed;

import android.util.Log;
import android.view.Surface;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import kotlin.Unit;

/**
 * A button action of the canvas screen, chosen by kind. Kind 11 is the restart_canvas button of the
 * canvas-init failure (ShortcutComposable variant 2): on the engine thread the engine's GPU state is
 * reset and the canvas surface in use ({@link CanvasHost#activeSurface}) attached again, then a full
 * frame is asked for, as SwitchAction kind 10 does.
 */
public final class ShortcutHandler implements Action {
    public final CanvasHost host;
    public final byte kind;

    public ShortcutHandler(CanvasHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CanvasHost host = this.host;
        host.runOnCanvas(true, (Runnable) () -> {
            Surface surface = (Surface) host.activeSurface;
            Native.resetGpu(host.nativeHandle);
            if (surface != null && surface.isValid()) {
                Native.attach(host.nativeHandle, surface);
                host.surfaceReady.setValue(Boolean.TRUE);
                host.needsFullRedraw = true;
                host.surfaceLost = false;
                host.mainHandler.post(new CanvasHostTask(host, (byte) 1));
                host.requestRender(true);
                host.scheduleFrame(0L);
            } else {
                Log.e("CapyCanvas", "The canvas surface is unavailable");
            }
        });
        return Unit.INSTANCE;
    }
}
