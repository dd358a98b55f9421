/*
 * Holds pending requests in a growable vector and either cancels or resumes all of them in one
 * pass.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestQueue {
   public final MutableNodeVector requests;

   /**
    * Kind 1 backs the vector with QueuedEntry slots and any other kind with AwaitingRequest slots,
    * both starting at capacity 16.
    */
   public RequestQueue(int kind) {
      switch(kind) {
      case 1:
         this.requests = new MutableNodeVector(new QueuedEntry[16]);
         break;
      default:
         this.requests = new MutableNodeVector(new AwaitingRequest[16]);
      }

   }

   public void cancel(CancellationException cause) {
      MutableNodeVector requests = this.requests;
      int count = requests.size;
      // Continuations are copied out before any is cancelled, because cancelling is expected to
      // empty the vector, as the size check below requires.
      Waiter[] waiters = new Waiter[count];

      int index;
      for(index = 0; index < count; ++index) {
         waiters[index] = ((AwaitingRequest)requests.items[index]).continuation;
      }

      for(index = 0; index < count; ++index) {
         waiters[index].cancel(cause);
      }

      if (requests.size == 0) {
         return;
      }

      // Reached only if entries remain after every waiter has been cancelled.
      Failures.illegalState("uncancelled requests present");
   }

   public void resumeAll() {
      MutableNodeVector requests = this.requests;
      IndexRange range = StateFactory.until(0, requests.size);
      int index = range.first;
      int last = range.last;
      // The loop runs only when first is at most last, resuming each entry with Unit and stopping
      // at last.
      if (index <= last) {
         while(true) {
            ((AwaitingRequest)requests.items[index]).continuation.resume(Unit.INSTANCE);
            if (index == last) {
               break;
            }

            ++index;
         }
      }

      // The vector is emptied only after every entry has been resumed.
      requests.clear();
   }
}
