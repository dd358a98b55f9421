package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

/**
 * The EventDispatcher modes that no file builds, moved here unchanged (first-commit text): 4 (a
 * gesture node's state handed to next, Compose's pointer-input node test) and 8 (a snapshot taken with
 * the invalid set and recorded in the open snapshots, Compose's snapshot takeNewSnapshot copy). They
 * name types and members no file defines; EventDispatcher throws for them.
 */
final class EventDispatcherUncalled implements Transformer {
   public final byte mode;
   public final Transformer next;

   EventDispatcherUncalled(Transformer next, byte mode) {
      this.mode = mode;
      this.next = next;
   }

   @Override
   public final Object transform(Object input) {
      byte mode = this.mode;
      Object result = null;
      Transformer next = this.next;
      switch (mode) {
         case 4: {
            ValueHolder2 holder = (ValueHolder2)input;
            if (holder instanceof GestureNode) {
               // Only here is next's Boolean result returned. Any other holder type raises an
               // error.
               return ((Boolean)next.transform(((GestureNode)holder).state)).booleanValue();
            }

            ExceptionThrower.throwIllegalStateMessage("Node is not a GestureNode instance");
            return result;
         }
         case 8: {
            Snapshot snapshot = (Snapshot)next.transform((SnapshotIdSet)input);
            // The new snapshot's id is recorded in the registry while holding the shared lock, so
            // concurrent updates are not lost.
            synchronized(ContextRegistry.lock) {
               ContextRegistry.registry = ContextRegistry.registry.set(snapshot.getId());
            }

            return snapshot;
         }
      }
      return null;
   }
}
