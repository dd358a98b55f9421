/*
 * Forwards a scroll at point (x, y) to the native canvas of a CanvasHost, then schedules a frame
 * so the result is drawn.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

public final class ScrollAction implements Action {
    public final CanvasHost host;
    public final float x;
    public final float y;
    public final float dx;
    public final float dy;
    public final boolean horizontal;
    public final boolean vertical;

    public ScrollAction(CanvasHost canvasHost, float f, float f2, float f3, float f4, boolean z, boolean z2) {
        this.host = canvasHost;
        this.x = f;
        this.y = f2;
        this.dx = f3;
        this.dy = f4;
        this.horizontal = z;
        this.vertical = z2;
    }

    @Override
    public final Object perform() {
        CanvasHost canvasHost = this.host;
        long j = canvasHost.nativeHandle;
        // Deltas are scaled by 40 before reaching the native canvas
        float f = this.dx * 40;
        float f2 = this.dy * 40;
        Native.scroll(j, this.x, this.y, f, f2, this.horizontal, this.vertical);
        // Requested with delay 0 so the scrolled canvas is redrawn on the next frame.
        canvasHost.scheduleFrame(0L);
        return rb2.a;
    }
}
