/*
 * Handles lifecycle events from an owner and drives shared state on the host and the frame
 * awaiter. ON_START opens the awaiter's latch once and resumes its waiters, then resumes whatever
 * the host hands back if a stop left it pending. ON_STOP sets that pending flag under the host
 * lock, and ON_DESTROY releases the host. ON_CREATE passes a PanelExpansionTask to zd.O along with
 * the scope.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleObserver2 implements dv0 {
   public final CoroutineScope scope;
   public final FrameAwaiter frameAwaiter;
   public final LifecycleHost host;
   public final AnimatableRef ref;

   public LifecycleObserver2(CoroutineScope scope, FrameAwaiter frameAwaiter, LifecycleHost host, AnimatableRef ref) {
      this.scope = scope;
      this.frameAwaiter = frameAwaiter;
      this.host = host;
      this.ref = ref;
   }

   @Override
   public final void d(ConfigProvider owner, Lifecycle.Event event) {
      LayoutCallbacks pending = null;
      switch (event) {
      case ON_CREATE: {
         zd.O(this.scope, null, new PanelExpansionTask(this.host, this, owner, this.ref, null, (byte) 2), 1);
         break;
      }
      case ON_START: {
         FrameAwaiter awaiter = this.frameAwaiter;
         // A null awaiter skips only the latch step; the host is still checked below.
         if (awaiter != null) {
            TextSubstitutionInfo latch = (TextSubstitutionInfo) awaiter.state;
            // The inner lock on the same object is reentrant, so the nested block does not
            // deadlock.
            synchronized (latch.lock) {
               boolean open;
               synchronized (latch.lock) {
                  open = latch.isOpen;
               }

               // Once open, later ON_START events leave the latch alone, so no waiter is resumed
               // twice.
               if (!open) {
                  // swap the waiter lists, then resume everyone that was waiting
                  ArrayList waiting = (ArrayList) latch.awaiters;
                  latch.awaiters = (ArrayList) latch.spare;
                  latch.spare = waiting;
                  latch.isOpen = true;
                  int size = waiting.size();
                  for (int i = 0; i < size; i++) {
                     ((Waiter) waiting.get(i)).resume(rb2.a);
                  }

                  // Emptying the old list lets it serve as the spare on the next swap.
                  waiting.clear();
               }
            }
         }

         LifecycleHost host = this.host;
         synchronized (host.lock) {
            // The flag is cleared before taking, so one stop leads to at most one resume.
            if (host.pendingFlag) {
               host.pendingFlag = false;
               pending = host.takePending();
            }
         }

         // Pending callbacks are resumed outside the host lock.
         if (pending != null) {
            Unit unit = rb2.a;
            ((PendingCallbacks) pending).resume(unit);
         }
         break;
      }
      case ON_STOP: {
         LifecycleHost host = this.host;
         synchronized (host.lock) {
            host.pendingFlag = true;
            // The break inside synchronized leaves the switch, so ON_STOP never falls into
            // ON_DESTROY.
            break;
         }
      }
      case ON_DESTROY:
         this.host.release();
         return;
      case ON_PAUSE:
      case ON_RESUME:
      case ON_ANY:
         break;
      default:
         ErrorUtils.noWhenBranchMatched();
         return;
      }
   }
}
