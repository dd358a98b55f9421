package unnamed;

/**
 * The DeferredCallback modes other than 0, which no file builds (no file makes a DeferredCallback with
 * another mode; DispatchAction's four-argument form is another class), moved here unchanged
 * (first-commit text): 1 offers the payload to a ResumeGuard, 2 posts a HandlerTask to a glass
 * overlay's handler, the others deliver the payload to a Continuation2. They name types and members
 * no file defines; DeferredCallback throws for them.
 */
final class DeferredCallbackUncalled implements Runnable {
   public final byte mode;
   public final Object payload;
   public final Object host;

   DeferredCallbackUncalled(Object payload, Object host, byte mode) {
      this.mode = mode;
      this.payload = payload;
      this.host = host;
   }

   @Override
   public final void run() {
      Object host = this.host;
      Object payload = this.payload;
      byte mode = this.mode;
         if (mode != 1) {
            if (mode != 2) {
               ((Continuation2)host).deliver((PendingUpdate)payload);
            } else {
               ((GlassOverlay)host).handler.post(new HandlerTask((Continuation2)payload, (byte)1));
            }
         } else {
            ((ResumeGuard)host).offer(payload);
         }
   }
}
