/*
 * Fills a GradientBuilder from an ElementEntry. In mode 0 the first value is the container density
 * times the entry's size, so density 2 and size 3 give 6; in any other mode it is the density
 * alone. Second and third each get their own nextOffset call, made in that order.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeApplier implements Transformer {
   public final byte mode;
   public final ElementEntry source;

   public ScopeApplier(ElementEntry source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object transform(Object obj) {
      byte mode1 = this.mode;
      ElementEntry source1 = this.source;
      GradientBuilder gradientBuilder = (GradientBuilder) obj;
      Unit unit = Unit.INSTANCE;
      gradientBuilder.getClass();
      if (mode1 == 0) {
         float current = source1.container.density.current();
         float nextOffset = source1.size.current();
         gradientBuilder.setFirst(current * nextOffset);
         gradientBuilder.setSecond(source1.nextOffset());
         gradientBuilder.setThird(source1.nextOffset());
         return unit;
      }
      float density2 = source1.container.density.current();
      gradientBuilder.setFirst(density2);
      gradientBuilder.setSecond(source1.nextOffset());
      gradientBuilder.setThird(source1.nextOffset());
      return unit;
   }
}
