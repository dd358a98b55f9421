/*
 * Lifecycle observer that closes its WindowBridge on stop and again on destroy; pause does
 * nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class am0 implements LifecycleObserver {
    public final WindowBridge bridge;


   public am0(WindowBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onStop() {
      this.bridge.close();
   }

   @Override
   public final void onDestroy() {
      this.bridge.close();
   }
}
