/*
 * A modifier element keyed by one SharedFlowHolder: equality and hashing follow that value,
 * createNode builds a DataCacheViewModel with it as dataSource, and updateNode swaps the source
 * only when it differs.
 */
package unnamed;

final class ValueModifierElement extends ModifierElement3 {
   public final SharedFlowHolder value;

   public ValueModifierElement(SharedFlowHolder value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = false;
         if (!(other instanceof ValueModifierElement)) {
            return result;
         }

         if (!StringUtils.areEqual(((ValueModifierElement)other).value, this.value)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final ModifierNode createNode() {
      DataCacheViewModel node = new DataCacheViewModel();
      node.dataSource = this.value;
      return node;
   }

   @Override
   public final void updateNode(ModifierNode node) {
      DataCacheViewModel cacheNode = (DataCacheViewModel)node;
      if (!StringUtils.areEqual(cacheNode.dataSource, this.value)) {
         // The cache is released only on a change, and before the new source is assigned; an equal
         // value leaves the node and its cache untouched.
         cacheNode.releaseCache();
         cacheNode.dataSource = this.value;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31;
   }
}
