/*
 * Disposing calls finish on the target, and both values of cond lead to that same call.
 */
package unnamed;

public final class ResumeTask implements Disposable {
   public final TransitionNode target;
   public final byte cond;

   public ResumeTask(TransitionNode target, byte cond) {
      this.cond = cond;
      this.target = target;
   }

   @Override
   public final void dispose() {
      if(this.cond != 0) {
         this.target.finish();
      } else {
         this.target.finish();
      }
   }
}
