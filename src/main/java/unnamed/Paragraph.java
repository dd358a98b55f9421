/*
 * Queries a laid-out paragraph by long offset for content, boxes, limits, layout and segment
 * breaker.
 */
package unnamed;

public interface Paragraph {
   boolean getIsValid();

   Object getAt(long offset);

   long getMaxOffset();

   Variant getSegmentBreaker();

   Object getLayout();

   AnimationValue getBoxAt(long offset);

   // True when offset is not below getMaxOffset()
   default boolean isAtOrAfter(long offset) {
      long maxOffset = this.getMaxOffset();
      byte comparison;
      if (offset < maxOffset) {
         comparison = -1;
      } else {
         comparison = (byte)(offset == maxOffset ? 0 : 1);
      }

      // ~comparison is negative exactly when comparison is 0 or 1, so its sign bit gives true from
      // getMaxOffset onward. For example, offset 5 with a maximum of 10 gives false.
      return (~comparison >>> 31 & 1) != 0;
   }
}
