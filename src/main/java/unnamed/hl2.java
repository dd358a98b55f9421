/*
 * Modifier element that puts its key, enabled flag and block on a SizedLayout node as sizeMode,
 * fill and layout, both when it creates a node and when it updates one. Equality and hashing use
 * key, enabled and value. The block is not compared, and value is never handed to the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class hl2 extends BaseModifier {
   public final int key;

   public final boolean enabled;

   public final Function2 block;

   public final Object value;

   public hl2(int key, boolean enabled, Function2 block, Object value) {
      this.key = key;
      this.enabled = enabled;
      this.block = block;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         boolean same;
         if (other != null && hl2.class == other.getClass() && this.key == ((hl2)other).key && this.enabled == ((hl2)other).enabled && this.value.equals(((hl2)other).value)) {
            same = true;
         } else {
            same = false;
         }

         if (!same) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final ModifierNode createNode() {
      SizedLayout node = new SizedLayout();
      node.sizeMode = this.key;
      node.fill = this.enabled;
      node.layout = this.block;
      return node;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      SizedLayout node = (SizedLayout)modifierNode;
      node.sizeMode = this.key;
      node.fill = this.enabled;
      node.layout = this.block;
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal elements hash alike; keep the
      // two methods in step when changing either.
      return this.value.hashCode() + Helpers.hashBoolean(JsonHelper.previousIndex(this.key) * 31, 31, this.enabled);
   }
}
