/*
 * ScopeNode subclass that only forwards its UpdateListener to the superclass.
 */
package unnamed;

public final class LayoutFrameBase extends ScopeNode {
   public LayoutFrameBase(UpdateListener listener) {
      super(listener);
   }
}
