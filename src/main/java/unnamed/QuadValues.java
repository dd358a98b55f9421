/*
 * Holds four Metrics and compares them by content. Any field may be null, and both equals and
 * hashCode treat null safely.
 */
package unnamed;

public final class QuadValues {
   public final Metrics first;
   public final Metrics second;
   public final Metrics third;
   public final Metrics fourth;

   public QuadValues(Metrics first, Metrics second, Metrics third, Metrics fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || !(other instanceof QuadValues)) {
         return false;
      } else {
         QuadValues value = (QuadValues)other;
         return Objects2.equal(this.first, value.first) && Objects2.equal(this.second, value.second) && Objects2.equal(this.third, value.third) && Objects2.equal(this.fourth, value.fourth);
      }
   }

   @Override
   public final int hashCode() {
      // A null field hashes as 0, and the fields are folded as ((h1*31+h2)*31+h3)*31+h4. For
      // example, hashes 1, 2, 3 and 4 give ((33*31+3)*31)+4 = 31810.
      int result = this.first == null ? 0 : this.first.hashCode();
      result *= 31;
      int part = this.second == null ? 0 : this.second.hashCode();
      result = (result + part) * 31;
      part = this.third == null ? 0 : this.third.hashCode();
      result = (result + part) * 31;
      part = this.fourth == null ? 0 : this.fourth.hashCode();
      return result + part;
   }
}
