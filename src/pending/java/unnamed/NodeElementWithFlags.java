/*
 * Modifier element that builds a ToggleSemantics node from shape, background, clip, insets and
 * onClick, and sets its toggle state to kind3. The constant false and null arguments are the same
 * in createNode and updateNode, and equality compares the varying fields.
 */
package unnamed;

import androidx.compose.ui.node.NodeKind;

final class NodeElementWithFlags extends ModifierElement3 {
   public final NodeKind kind3;
   public final SharedFlowHolder shape;
   public final OutlineSpec background;
   public final boolean clip;
   public final ComponentType insets;
   public final Action onClick;

   public NodeElementWithFlags(
      NodeKind kind3,
      SharedFlowHolder shape,
      OutlineSpec background,
      boolean clip,
      ComponentType insets,
      Action onClick
   ) {
      this.kind3 = kind3;
      this.shape = shape;
      this.background = background;
      this.clip = clip;
      this.insets = insets;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NodeElementWithFlags.class == other.getClass()) {
         NodeElementWithFlags element = (NodeElementWithFlags)other;
         return this.kind3 == element.kind3
            && Objects2.equal(this.shape, element.shape)
            && Objects2.equal(this.background, element.background)
            && this.clip == element.clip
            && this.insets.equals(element.insets)
            && this.onClick == element.onClick;
      } else {
         return false;
      }
   }

   @Override
   public final ModifierNode createNode() {
      ToggleSemantics node = new ToggleSemantics(this.shape, this.background, false, this.clip, null, this.insets, this.onClick);
      node.toggleState = this.kind3;
      return node;
   }

   @Override
   public final int hashCode() {
      int result = this.kind3.hashCode() * 31;
      int part = this.shape == null ? 0 : this.shape.hashCode();
      result = (result + part) * 31;
      if (this.background == null) {
         part = 0;
      } else {
         part = this.background.hashCode();
      }

      // 1237 is the hash of the constant false flag
      int combined = HashCodes.combineBoolean(((result + part) * 31 + 1237) * 31, 31, this.clip);
      combined = HashCodes.combine(this.insets.value, combined, 31);
      return this.onClick.hashCode() + combined;
   }

   @Override
   public final void updateNode(ModifierNode node) {
      ToggleSemantics semantics = (ToggleSemantics)node;
      NodeKind current = semantics.toggleState;
      NodeKind kind = this.kind3;
      // Layout is flushed only when the toggle state actually changes, compared by identity. The
      // other parameters are pushed every time.
      if (current != kind) {
         semantics.toggleState = kind;
         EditorUtils.flushLayout(semantics);
      }

      semantics.updateParams(this.shape, this.background, false, this.clip, null, this.insets, this.onClick);
   }
}
