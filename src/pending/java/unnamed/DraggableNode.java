/*
 * Delegating node that keeps a drag owner, an enabled flag, a threshold and a callback. On attach
 * and again on reset it hands a kind-0 DraggableNodeUpdate for itself to Bits.schedule, so a
 * reused node repeats the attach-time work.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class DraggableNode extends DelegatingNode implements DragModifier, CoroutineNode {
   /**
    * The one mutable field; nothing here assigns it.
    */
   public DragState vm;
   public final DragOwner owner;
   public final boolean enabled;
   public final float threshold;
   public final Callback scam;

   public DraggableNode(DragOwner owner, boolean enabled, float threshold, Callback scam) {
      this.owner = owner;
      this.enabled = enabled;
      this.threshold = threshold;
      this.scam = scam;
   }

   @Override
   public final void onAttach() {
      Bits.schedule(this, new DraggableNodeUpdate(this, 0));
   }

   @Override
   public final void onReset() {
      Bits.schedule(this, new DraggableNodeUpdate(this, 0));
   }
}
