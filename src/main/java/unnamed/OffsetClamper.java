/*
 * Returns 0 when no correction applies, and otherwise whichever of offset and the overshoot past
 * the container's end has the smaller magnitude, with ties going to the overshoot.
 */
package unnamed;

public interface OffsetClamper {
   OffsetDefaults defaults = OffsetDefaults.INSTANCE;

   default float clampOffset(float offset, float size, float containerSize) {
      defaults.getClass();
      float end = size + offset;
      // Nothing to move when the span already fits inside the container.
      if((offset >= 0.0F && end <= containerSize) || (offset < 0.0F && end > containerSize)) {
         offset = 0.0F;
      } else {
         float overshoot = end - containerSize;
         // For offset 30, size 20 and container 40, end is 50 and overshoot 10; 30 is not below
         // 10, so the result is 10.
         if(!(Math.abs(offset) < Math.abs(overshoot))) {
            offset = overshoot;
         }
      }

      return offset;
   }
}
