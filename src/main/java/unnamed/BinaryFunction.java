/*
 * Routes apply2 calls straight to apply, passing both arguments unchanged.
 */
package unnamed;

public interface BinaryFunction<A, B, R> extends Callback2<A, B, R> {
   @Override
   default Object apply2(Object composer, Object flags) {
      return apply(composer, flags);
   }
}
