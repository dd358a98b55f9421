/*
 * Runnable that runs its stored Action when run is called. The kind given to the constructor is
 * kept in a public field and selects a switch branch, but every branch, default included, makes
 * the same single execute call.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
   public final int kind;
   public final Action callback;

   public CallbackRunner(Action callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The Object returned by execute is discarded, so run yields nothing for any kind.
      switch (this.kind) {
         case 0:
            this.callback.execute();
            break;
         case 1:
            this.callback.execute();
            break;
         case 2:
            this.callback.execute();
            break;
         case 3:
            this.callback.execute();
            break;
         case 4:
            this.callback.execute();
            break;
         case 5:
            this.callback.execute();
            break;
         case 6:
            this.callback.execute();
            break;
         default:
            this.callback.execute();
      }
   }
}
