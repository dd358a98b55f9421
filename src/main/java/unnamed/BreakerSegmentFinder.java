/*
 * Adapts a Variant breaker to Android's SegmentFinder. Each of the four boundary queries is passed
 * straight to that breaker with the same offset, and its answer is returned unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BreakerSegmentFinder extends SegmentFinder {
   public final Variant breaker;

   public BreakerSegmentFinder(Variant breaker) {
      this.breaker = breaker;
   }

   @Override
   public final int nextEndBoundary(int offset) {
      return this.breaker.nextEndBoundary(offset);
   }

   @Override
   public final int nextStartBoundary(int offset) {
      return this.breaker.nextStartBoundary(offset);
   }

   @Override
   public final int previousEndBoundary(int offset) {
      return this.breaker.previousEndBoundary(offset);
   }

   @Override
   public final int previousStartBoundary(int offset) {
      return this.breaker.previousStartBoundary(offset);
   }
}
