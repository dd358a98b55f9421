/*
 * Action that, by kind, returns either the owning FocusTarget's state (kind 0) or the bounds of
 * the focused element inside the target's node (any other kind).
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

public final class FocusTargetSupplier implements Action {
   public final int kind;
   public final FocusTarget owner;

   public FocusTargetSupplier(FocusTarget target, int kind) {
      this.kind = kind;
      this.owner = target;
   }

   @Override
   public final Object execute() {
      switch (this.kind) {
         case 0:
            return this.owner.state;
         default:
            // Bounds stay null unless the node is focusable and has focus. If the node itself is
            // focused, its own bounds are found with no layout direction. Otherwise the focus
            // owner's focused node is asked, using this node's layout direction, and null results
            // when no node is focused.
            Texture node = this.owner.node;
            Bounds bounds = null;
            if (((ModifierNode)node).node.focusable) {
               FocusState focusState = node.getFocusState();
               if (focusState.getHasFocus()) {
                  if (focusState.isFocused()) {
                     bounds = node.findFocusBounds(null);
                  } else {
                     Texture focusTarget = ((FocusManager)((KeyEventHandler2)MathUtils.requireOwner(node)).getFocusOwner()).getFocusedNode();
                     if (focusTarget != null) {
                        bounds = focusTarget.findFocusBounds(MathUtils.requireLayoutDirection(node));
                     }
                  }
               }
            }

            return bounds;
      }
   }
}
