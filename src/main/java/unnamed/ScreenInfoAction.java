/*
 * Sends captured screen settings to the native canvas: a label, landscape, fullscreen, immersive
 * flags and density. It then makes the host redraw.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import kotlin.Unit;

public final class ScreenInfoAction implements Action {
    public final CanvasHost host;
    public final String label;
    public final boolean landscape;
    public final boolean fullscreen;
    public final boolean immersive;
    public final float density;

    public ScreenInfoAction(CanvasHost host, String label, boolean landscape, boolean fullscreen, boolean immersive, float density) {
        this.host = host;
        this.label = label;
        this.landscape = landscape;
        this.fullscreen = fullscreen;
        this.immersive = immersive;
        this.density = density;
    }

    @Override
    public final Object run() {
        final CanvasHost host = this.host;
        Native.screenInfo(host.nativeHandle, this.label, this.landscape, this.fullscreen, this.immersive, this.density);
        // Rendering and scheduling come after the native update, so the next frame uses the new
        // screen values.
        host.requestRender(true);
        host.scheduleFrame(0L);
        return Unit.INSTANCE;
    }
}
