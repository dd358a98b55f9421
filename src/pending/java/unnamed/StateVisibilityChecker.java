/*
 * Reports whether the state stored for a key in a StateRegistry is satisfied. Kind 0 always
 * answers true; any other kind looks up key to slot, then slot to StateNode, and defers to that
 * node's handle.
 */
package unnamed;

public final class StateVisibilityChecker {
   public final byte kind;
   public final Object key;
   public final StateRegistry owner;

   public StateVisibilityChecker(Object key, StateRegistry owner, byte kind) {
      this.kind = kind;
      this.key = key;
      this.owner = owner;
   }

   private final void reset() {
   }

   public final StateNode lookupState() {
      StateRegistry owner = this.owner;
      ModifierDefaults slot = (ModifierDefaults)owner.slotsByKey.get(this.key);
      // A missing slot short-circuits to null without touching statesBySlot.
      return slot != null ? (StateNode)owner.statesBySlot.get(slot) : null;
   }

   public final boolean isSatisfied() {
      switch (this.kind) {
         case 0:
            return true;
         default:
            StateNode node = this.lookupState();
            if (node != null) {
               StateHandle handle = node.handle;
               if (handle != null) {
                  return handle.isSatisfied();
               }
            }

            // A missing node or handle counts as satisfied.
            return true;
      }
   }
}
