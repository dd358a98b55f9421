/*
 * Lifecycle listener that calls close on its owner when the lifecycle is disposed or stopped,
 * while starting does nothing.
 */
package unnamed;

public final class CloseHandler implements LifecycleListener {
   public final CloseTarget owner;

   public CloseHandler(CloseTarget owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onDispose() {
      this.owner.close();
   }

   @Override
   public final void onStop() {
      this.owner.close();
   }

   @Override
   public final void onStart() {
   }
}
