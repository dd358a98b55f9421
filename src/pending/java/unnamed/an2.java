/*
 * Modifier element that carries a PrefetchState into a PrefetchNode: createNode builds the node
 * with it and updateNode writes it onto an existing node. Equality and hashing depend on that
 * state alone.
 */
package unnamed;

final class an2 extends ModifierNodeElement2 {
   public final PrefetchState prefetchState;


   public an2(PrefetchState prefetchState2) {
      this.prefetchState = prefetchState2;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof an2)) {
         return false;
      }
      an2 obj2 = (an2) object;
      if (!Equality.areEqual(this.prefetchState, obj2.prefetchState)) {
         return false;
      }
      return true;
   }

   @Override
   public final NodeBase createNode() {
      PrefetchNode pn = new PrefetchNode();
      pn.prefetchState = this.prefetchState;
      return pn;
   }

   @Override
   public final void updateNode(NodeBase node) {
      ((PrefetchNode) node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
   }
}
