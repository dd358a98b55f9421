package unnamed;

public final class NodeHolder extends ModifierNode implements SelfAware {
   public StateBox nodeState;
   public boolean attached;

   /**
    * Returns this node for every key, including null.
    */
   @Override
   public final Object asSelf(Object key) {
      return this;
   }
}
