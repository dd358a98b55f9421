/*
 * Runs a deferred Action0 against a CanvasHost. In mode 0 it casts host and payload. While the
 * host is not released and still has a nonzero native handle, it passes runOnCanvas(false, …) an
 * ActionTask3 of mode 8 that carries the host, this callback and the action.
 */
package unnamed;

import art.capycanvas.CanvasHost;

public final class DeferredCallback implements Runnable {
   public final byte mode;

   public final Object payload;

   public final Object host;

   public DeferredCallback(Object payload, Object host, byte mode) {
      this.mode = mode;
      this.payload = payload;
      this.host = host;
   }

   @Override
   public final void run() {
      Object host = this.host;
      Object payload = this.payload;
      byte mode = this.mode;
      if (mode != 0) {
         // Built by nothing (no file makes a DeferredCallback with another mode): modes 1, 2 and the
         // others stand in DeferredCallbackUncalled.
         throw new IllegalStateException("DeferredCallback mode " + mode + " is built by nothing");
      } else {
         CanvasHost canvasHost = (CanvasHost)host;
         // A released host or a zero handle drops the action without queuing anything or throwing.
         if (!canvasHost.released && canvasHost.nativeHandle != 0L) {
            Action0 action = (Action0)payload;
            canvasHost.runOnCanvas(false, new ActionTask3(canvasHost, this, action, (byte)8));
         }
      }
   }
}
