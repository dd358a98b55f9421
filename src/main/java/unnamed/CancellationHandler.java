/*
 * Cancellation callback that holds either a user-supplied callback or a disposable handle, told
 * apart by the kind byte; the same byte picks both the cancel action and the debug text.
 */
package unnamed;

public final class CancellationHandler implements CancelCallback {
   public final byte kind;
   public final Object handle;

   /**
    * The handle's runtime type must match the kind, since cancel and toString cast it unchecked:
    * kind 0 needs a Transformer, any other kind a Cancellable.
    */
   public CancellationHandler(Object handle, byte kind) {
      this.kind = kind;
      this.handle = handle;
   }

   /**
    * Runs the handler: kind 0 calls the user's callback (with no cause), every other kind disposes
    * its handle.
    */
   @Override
   public final void cancel() {
      if (this.kind != 0) {
         ((Cancellable)this.handle).dispose();
      } else {
         ((Transformer)this.handle).transform(null);
      }
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      Object handle = this.handle;
      String text;
      if (kind != 0) {
         text = "DisposeOnCancel[" + (Cancellable)handle + ']';
      } else {
         Transformer callback = (Transformer)handle;
         String name = callback.getClass().getSimpleName();
         // Shows the callback's class name and this handler's hex hash, not the callback's own
         // text.
         text = "CancelHandler.UserSupplied[" + name + "@" + AppDispatchers.hexHash(this) + ']';
      }

      return text;
   }
}
