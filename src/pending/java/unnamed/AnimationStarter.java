package unnamed;

public final class AnimationStarter extends TypedLayoutNode implements ComposableFunction3 {
   public AnimationStarter(int arity, ov completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object pointerInputScope, Object offset, Object continuation) {
      // The scope and offset are ignored. A fresh starter of arity 3 wraps the continuation.
      AnimationStarter starter = new AnimationStarter(3, (ov)continuation);
      rb2 unit = rb2.a;
      starter.q(unit);
      return unit;
   }

}
