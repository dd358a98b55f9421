/*
 * Immutable value holding a position, point count, time and epoch, with field-by-field equality,
 * matching hash and a readable string form.
 */
package unnamed;

public final class CurveTap {
   public final long position;
   public final long time;
   public final long epoch;
   public final int points;

   /**
    * Arguments run position, points, time, epoch, unlike the field order, so callers must pass
    * points second.
    */
   public CurveTap(long position, int points, long time, long epoch) {
      this.position = position;
      this.time = time;
      this.epoch = epoch;
      this.points = points;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CurveTap) {
            CurveTap tap = (CurveTap) other;
            // Position is compared through te1.d, while time, epoch and points need exact
            // equality.
            if (te1.d(this.position, tap.position) && this.time == tap.time && this.epoch == tap.epoch && this.points == tap.points) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from position times 31, folds in time then epoch with multiplier 31, then adds
      // points unmultiplied.
      int result = Long.hashCode(this.position) * 31;
      result = HashUtils2.combine(this.time, result, 31);
      result = HashUtils2.combine(this.epoch, result, 31);
      return Integer.hashCode(this.points) + result;
   }

   @Override
   public final String toString() {
      return "CurveTap(position=" + te1.i(this.position) + ", time=" + this.time + ", epoch=" + this.epoch + ", points=" + this.points + ")";
   }
}
