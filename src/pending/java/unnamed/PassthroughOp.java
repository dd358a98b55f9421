package unnamed;

public final class PassthroughOp extends BaseSpec {
   public static final PassthroughOp INSTANCE = new PassthroughOp(0, 1, 1);

   @Override
   public final void layout(Scope scope, Publisher publisher, Env env, Ctx ctx, Options options) {
      // Passes object slot 0 of the scope to env.T without reading any int slot.
      env.T(scope.b(0));
   }

   public PassthroughOp(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }
}
