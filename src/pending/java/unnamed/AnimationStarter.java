/*
 * Each invoke creates a new AnimationStarter of arity 3 bound to the given continuation, starts it
 * with q(Unit) and returns Unit; the first two arguments are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class AnimationStarter extends TypedLayoutNode implements Function3 {
   public AnimationStarter(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object pointerInputScope, Object offset, Object continuation) {
      AnimationStarter starter = new AnimationStarter(3, (Continuation)continuation);
      Unit unit = rb2.a;
      starter.q(unit);
      return unit;
   }

}
