/*
 * Base for a job node that detaches itself when it completes. completeChildJob reads the job's
 * state. If this node is the whole state, it swaps that state to an empty marker. Otherwise it
 * swaps its own link from the next node to that node's removed marker. Each swap is an Unsafe
 * compare-and-swap that is retried while the value is unchanged. The job must be assigned before
 * any call that uses getJob.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;
import sun.misc.Unsafe;

public abstract class ChildJobNode extends JobSupport implements Cancellable, Resolvable {
   public AsyncHandle job;

   @Override
   public final void completeChildJob() {
      AsyncHandle job = this.getJob();

      while(true) {
         Object state = job.getState();
         if (!(state instanceof ChildJobNode)) {
            // Only a Resolvable state with a non-null source leads to unlinking; any other state
            // that is not a node returns at once.
            if (state instanceof Resolvable && ((Resolvable)state).getSource() != null) {
               while(true) {
                  Object next = this.nextState();
                  // A NotifyNode, or a link back to this node, leaves no following node to swap
                  // for, so the call ends.
                  if (next instanceof NotifyNode) {
                     return;
                  }

                  if (next == this) {
                     return;
                  }

                  JobSupport nextNode = (JobSupport)next;
                  Unsafe unsafe = UnsafeAccess.unsafe;
                  long removedOffset = JobSupport.removedRefOffset;
                  // The removed marker is kept on the next node and created only when absent, so
                  // repeated attempts reuse it.
                  NotifyNode removed = (NotifyNode)unsafe.getObjectVolatile(nextNode, removedOffset);
                  if (removed == null) {
                     removed = new NotifyNode(nextNode);
                     unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                  }

                  Unsafe casUnsafe;
                  long stateOffset;
                  do {
                     casUnsafe = UnsafeAccess.unsafe;
                     stateOffset = JobSupport.stateOffset;
                     // On success afterCompletion runs on the next node. If the state changed
                     // instead, the loop reads nextState again.
                     if (casUnsafe.compareAndSwapObject(this, stateOffset, next, removed)) {
                        nextNode.afterCompletion();
                        return;
                     }
                  } while (casUnsafe.getObjectVolatile(this, stateOffset) == next);
               }
            }

            return;
         }

         // When another node is the state, this node is not in it and there is nothing to clear.
         if (state != this) {
            break;
         }

         Unsafe unsafe;
         long handleOffset;
         do {
            unsafe = UnsafeAccess.unsafe;
            handleOffset = AsyncHandle.handleStateOffset;
            // When this node is the job's whole state, it is replaced by StringUtils.EMPTY. If the
            // state changed meanwhile, the outer loop reads it again.
            if (unsafe.compareAndSwapObject(job, handleOffset, state, StringUtils.EMPTY)) {
               return;
            }
         } while (unsafe.getObjectVolatile(job, handleOffset) == state);
      }

   }

   public final AsyncHandle getJob() {
      AsyncHandle output = this.job;
      // An unassigned job goes to failNotInitialized and is never returned as null.
      if (output == null) {
         StringUtils.failNotInitialized("job");
         throw null;
      }

      return output;
   }

   @Override
   public final boolean isCancellable() {
      return true;
   }

   public boolean isEnabled() {
      return true;
   }

   public abstract void onCancelled(Throwable cause);

   @Override
   public final SentinelValue getSource() {
      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String simpleName = this.getClass().getSimpleName();
      String selfAddress = AppDispatchers.hexAddress(this);
      String jobAddress = AppDispatchers.hexAddress(this.getJob());
      StringBuilder suffix = new StringBuilder();
      suffix.append("[job@");
      suffix.append(jobAddress);
      suffix.append(']');
      String suffixText = suffix.toString();
      builder.append(simpleName);
      builder.append('@');
      builder.append(selfAddress);
      builder.append(suffixText);
      return builder.toString();
   }
}
