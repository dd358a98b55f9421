/*
 * Modifier element that carries one PointerIcon: createNode makes a PointerHoverIconNode for it,
 * and updateNode moves a new icon onto an existing node. Two elements are equal and hash alike
 * exactly when their icons are equal, and toString reports the override flag as false.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerHoverIconElement extends ModifierElement3 {
   public final PointerIcon icon;

   public PointerHoverIconElement(PointerIcon icon) {
      super();
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // An identical reference short-circuits to true; otherwise other must be a
      // PointerHoverIconElement whose icon equals this one.
      if (this != other) {
         matched: {
            if (other instanceof PointerHoverIconElement) {
               if (this.icon.equals(((PointerHoverIconElement)other).icon)) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final ModifierNode createNode() {
      return new PointerHoverIconNode(this.icon, null, (byte)0);
   }

   @Override
   public final int hashCode() {
      // 1237 is Boolean.hashCode(false), the same false flag that toString shows, so the hash
      // varies only with the icon.
      return this.icon.hashCode() * 31 + 1237;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      PointerHoverIconNode node = (PointerHoverIconNode)modifierNode;
      Checks.checkEquals(node.flags, 0);
      PointerIcon current = node.icon;
      PointerIcon icon = this.icon;
      // Only a changed icon is written, and onIconChanged fires only for an attached node, so a
      // detached node just stores the icon.
      if (!StringUtils.same(current, icon)) {
         node.icon = icon;
         if (node.attached) {
            node.onIconChanged();
         }
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PointerHoverIconModifierElement(icon=");
      builder.append(this.icon);
      builder.append(", overrideDescendants=");
      builder.append(false);
      builder.append(')');
      return builder.toString();
   }
}
