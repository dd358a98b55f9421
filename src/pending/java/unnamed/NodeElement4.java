/*
 * Modifier element that builds a SharedElementTransition node from nine values, and on update
 * copies all nine onto an existing node. equals and hashCode compare these values, so an element
 * equal to the previous one describes the same node settings.
 */
package unnamed;

final class NodeElement4 extends ModifierElement3 {
   public final TransitionNode state;
   public final SharedState background;
   public final SharedState border;
   public final SharedState shadow;
   public final InteractionSource spacing;
   public final ModifierKey insets;
   public final ShapeSpec alignment;
   public final Action onClick;
   public final NodeProperties properties;

   public NodeElement4(
      TransitionNode state,
      SharedState background,
      SharedState border,
      SharedState shadow,
      InteractionSource spacing,
      ModifierKey insets,
      ShapeSpec alignment,
      Action onClick,
      NodeProperties properties
   ) {
      this.state = state;
      this.background = background;
      this.border = border;
      this.shadow = shadow;
      this.spacing = spacing;
      this.insets = insets;
      this.alignment = alignment;
      this.onClick = onClick;
      this.properties = properties;
   }

   @Override
   public final boolean equals(Object other) {
      // state, alignment and onClick are compared by identity. background, border, shadow and
      // properties are compared through Objects2.equal. spacing and insets use equals, so both
      // must be non-null on the other element.
      if (other instanceof NodeElement4 element
         && element.state == this.state
         && Objects2.equal(element.background, this.background)
         && Objects2.equal(element.border, this.border)
         && Objects2.equal(element.shadow, this.shadow)
         && element.spacing.equals(this.spacing)
         && element.insets.equals(this.insets)
         && element.alignment == this.alignment
         && element.onClick == this.onClick
         && Objects2.equal(element.properties, this.properties)) {
         return true;
      }

      return false;
   }

   @Override
   public final ModifierNode createNode() {
      return new SharedElementTransition(
         this.state, this.background, this.border, this.shadow, this.spacing, this.insets, this.alignment, this.onClick, this.properties
      );
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with factor 31. background, border and shadow hash to 0 when null,
      // as does properties; the remaining fields are called directly.
      int result = this.state.hashCode() * 31;
      int part = this.background == null ? 0 : this.background.hashCode();
      result = (result + part) * 31;
      if (this.border == null) {
         part = 0;
      } else {
         part = this.border.hashCode();
      }

      result = (result + part) * 31;
      if (this.shadow == null) {
         part = 0;
      } else {
         part = this.shadow.hashCode();
      }

      result = (result + part) * 31;
      result = (this.spacing.value.hashCode() + result) * 31;
      result = (this.insets.value.hashCode() + result) * 31;
      result = (this.onClick.hashCode() + result) * 31;
      result = (this.properties == null ? 0 : this.properties.hashCode()) * 31 + result;
      // alignment is added last without a final multiply by 31.
      return this.alignment.hashCode() + result;
   }

   @Override
   public final void updateNode(ModifierNode node) {
      // The cast relies on node having come from this element's createNode. Every field is
      // overwritten with no change check.
      SharedElementTransition transition = (SharedElementTransition)node;
      transition.state = this.state;
      transition.background = this.background;
      transition.border = this.border;
      transition.shadow = this.shadow;
      transition.spacing = this.spacing;
      transition.insets = this.insets;
      transition.alignment = this.alignment;
      transition.onClick = this.onClick;
      transition.properties = this.properties;
   }
}
