/*
 * Describes a strip modifier by a Strip, two packed long values and a replace flag. createNode
 * builds a StripNode from them, and updateNode copies them onto an existing node and invalidates
 * it. equals and hashCode both use the same four values.
 */
package unnamed;

final class StripElement extends ModifierElement3 {
   public final Strip strip;
   public final long color;
   public final long panel;
   public final boolean replace;

   public StripElement(Strip strip, long color, long panel, boolean replace) {
      this.strip = strip;
      this.color = color;
      this.panel = panel;
      this.replace = replace;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof StripElement) {
            StripElement element = (StripElement) other;
            // The strip is compared by identity and the two longs through PackedLongs.areEqual.
            if (this.strip == element.strip) {
               long otherColor = element.color;
               if (PackedLongs.areEqual(this.color, otherColor) && PackedLongs.areEqual(this.panel, element.panel) && this.replace == element.replace) {
                  return equal;
               }
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final ModifierNode createNode() {
      long panel = this.panel;
      boolean replace = this.replace;
      Strip strip = this.strip;
      long color = this.color;
      return new StripNode(strip, color, panel, replace);
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      StripNode node = (StripNode) modifierNode;
      Strip current = node.strip;
      Strip strip = this.strip;
      // A different Strip instance takes over the node: the node detaches first, then the node and
      // the strip are set to point at each other.
      if (strip != current) {
         node.detach();
         node.strip = strip;
         strip.node = node;
      }

      node.color = this.color;
      node.panel = this.panel;
      node.replace = this.replace;
      // Invalidates on every update, even when no value changed.
      NodeUtils.invalidate(node);
   }

   @Override
   public final int hashCode() {
      int hash = this.strip.hashCode() * 31;
      int combined = Helpers.mixHash(Helpers.mixHash(hash, 31, this.color), 31, this.panel);
      return Boolean.hashCode(this.replace) + combined;
   }

   @Override
   public final String toString() {
      // Both color and panel are printed through ColorValue.toHex.
      String colorText = ColorValue.toHex(this.color);
      String panelText = ColorValue.toHex(this.panel);
      return "StripElement(strip=" + this.strip + ", color=" + colorText + ", panel=" + panelText + ", replace=" + this.replace + ")";
   }
}
