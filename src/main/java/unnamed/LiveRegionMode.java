/*
 * Wraps an int live-region mode. Two instances are equal exactly when their mode ints match, and
 * the hash comes from that int alone.
 */
package unnamed;

public final class LiveRegionMode {
   public final int mode;

   public LiveRegionMode(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LiveRegionMode) {
         int mode = ((LiveRegionMode)other).mode;
         if (this.mode == mode) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.mode);
   }

   @Override
   public final String toString() {
      int mode = this.mode;
      // 0 prints as Polite, 1 as Assertive, and any other int, such as 2 or -1, as Unknown.
      String name = mode == 0 ? "Polite" : (mode == 1 ? "Assertive" : "Unknown");
      return name;
   }
}
