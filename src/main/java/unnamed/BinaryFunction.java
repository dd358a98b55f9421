package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that takes a composer and a flags value.
 */
public interface BinaryFunction<A, B, R> extends Function2<A, B, R> {
   default Object apply2(Object composer, Object flags) {
      return apply(composer, flags);
   }

   /** A Kotlin Function2: apply2(), apply() and invoke() hand on round, so a class writes any one. */
   default Object apply(Object composer, Object flags) {
      return invoke((A) composer, (B) flags);
   }

   @Override
   default R invoke(A composer, B flags) {
      return (R) apply2(composer, flags);
   }
}
