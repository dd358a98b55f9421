package unnamed;

public final class LayoutNodeFactory implements NodeHandleFactory {
   /** Compose's layout node factory (ComposeUiNode.Constructor), what composer.createNode is handed for a layout. */
   public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = ModifierDefaults.nodeFactory;

   @Override
   public final NodeHandle create(LayoutContext context, OwnerScope scope) {
      return new DefaultNodeHandle();
   }
}
