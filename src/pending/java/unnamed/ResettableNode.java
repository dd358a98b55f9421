/*
 * Modifier node that makes itself the owner of a shared ObserverSlot while attached. When it
 * attaches, detaches or its layout changes, it asks the slot's ToolEventListener value, when
 * non-null, to remeasure through requestRemeasureIfAttached. The observer field must be set before
 * onAttach runs.
 */
package unnamed;

public final class ResettableNode extends ModifierNode implements FrameCallback {
   public ObserverSlot observer;
   public Action pendingHandle;

   @Override
   public final void onAttach() {
      ObserverSlot observer = this.observer;
      observer.owner = this;
      ToolEventListener handle = (ToolEventListener)observer.value;
      if (handle != null) {
         ComposeHelpers2.requestRemeasureIfAttached(handle);
      }

   }

   @Override
   public final void onDetach() {
      ObserverSlot observer = this.observer;
      // Ownership is cleared only if this node still holds it, so a node that took the slot later
      // keeps it and no remeasure is asked for.
      if ((ResettableNode)observer.owner == this) {
         observer.owner = null;
         ToolEventListener handle = (ToolEventListener)observer.value;
         if (handle != null) {
            ComposeHelpers2.requestRemeasureIfAttached(handle);
         }
      }

   }

   @Override
   public final void onLayoutChanged(Cursor2 coordinates) {
      // Any change to this node's layout coordinates triggers a remeasure request for the current
      // listener.
      ToolEventListener handle = (ToolEventListener)this.observer.value;
      if (handle != null) {
         ComposeHelpers2.requestRemeasureIfAttached(handle);
      }

   }
}
