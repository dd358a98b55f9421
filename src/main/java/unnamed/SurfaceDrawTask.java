/*
 * Renders one frame to a captured Surface at fixed coordinates when run, and skips the draw if the
 * host has since moved to another surface or the surface is no longer valid.
 */
package unnamed;

import android.view.Surface;

import art.capycanvas.CanvasHost;

public final class SurfaceDrawTask implements Runnable {
   public final CanvasHost host;
   public final Surface surface;
   public final int x;
   public final int y;
   public final float width;
   public final float height;

   public SurfaceDrawTask(CanvasHost host, Surface surface, int x, int y, float width, float height) {
      this.host = host;
      this.surface = surface;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void run() {
      CanvasHost host = this.host;
      Surface surface = this.surface;
      // Only draw if the surface is still the host's current one.
      if (host.activeSurface == surface) {
         // This is checked after the identity test, so a replaced surface is never queried.
         if (surface.isValid()) {
            host.renderFrame(surface, this.x, this.y, this.width, this.height);
         }
      }
   }
}
