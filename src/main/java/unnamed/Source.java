/*
 * Pairs a JSON object with a Bounds value, with equality and hashing based on both fields
 * together.
 */
package unnamed;

import org.json.JSONObject;

public final class Source {
   public final JSONObject grab;
   public final Bounds bounds;

   public Source(JSONObject grab, Bounds bounds) {
      this.grab = grab;
      this.bounds = bounds;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Source) {
            Source source = (Source)other;
            if (this.grab.equals(source.grab) && this.bounds.equals(source.bounds)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Mixes both fields' hashes, so Sources that are equal, which requires equal grab and equal
      // bounds, hash alike.
      return this.bounds.hashCode() + this.grab.hashCode() * 31;
   }

   public final String toString() {
      return "Source(grab=" + this.grab + ", bounds=" + this.bounds + ")";
   }
}
