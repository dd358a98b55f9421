package unnamed;

/**
 * Defaults create a GestureExclusionNode and leave nodes unchanged on update.
 */
public abstract class ModifierElement3 implements Evaluable {
   public final byte kind;

   public ModifierElement3() {
      this.kind = 1;
   }

   public ModifierNode createNode() {
      return new GestureExclusionNode((byte)0);
   }

   /**
    * The cast throws ClassCastException if node is not a ModifierNodeBase.
    */
   public void updateNode(ModifierNode node) {
      ModifierNodeBase baseNode = (ModifierNodeBase)node;
   }

   /** updateNode under the name IdentityKey overrides it by (an element whose node takes nothing on update). */
   public void setKey(ModifierNode node) {
      updateNode(node);
   }
}
