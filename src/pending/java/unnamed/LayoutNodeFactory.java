package unnamed;

public final class LayoutNodeFactory implements NodeFactory {
   @Override
   public final NodeHandle create(LayoutContext context, OwnerScope scope) {
      return new DefaultNodeHandle();
   }
}
