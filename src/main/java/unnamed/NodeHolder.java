package unnamed;

public final class NodeHolder extends ModifierNode implements SelfAware {
   /** The layout node companion the inlined Layout code null-checks before it emits a node (ComposeUiNode.Companion's stand-in). */
   public static final ComposeRuntime companion = ComposeRuntime.companion;
   public AlignmentRule nodeState;
   public boolean attached;

   /**
    * Returns this node for every key, including null.
    */
   @Override
   public final Object asSelf(Object key) {
      return this;
   }
}
