/*
 * Immutable value of six longs. Two snapshots are equal only if every pair of matching fields
 * passes LongComparison.equalsLong. The hash folds all six fields in order, using multiplier 31
 * through HashUtils2.combine.
 */
package unnamed;

public final class MetricsSnapshot {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public MetricsSnapshot(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise true is reached only after all six field
      // checks pass.
      if (this != other) {
         if (other != null && other instanceof MetricsSnapshot) {
            MetricsSnapshot snapshot = (MetricsSnapshot) other;
            long otherFirst = snapshot.first;
            int stability = ColorMath.stability;
            // Checks stop at the first field that differs, so later fields are not compared.
            if (!LongComparison.equalsLong(this.first, otherFirst)) {
               return false;
            }

            if (!LongComparison.equalsLong(this.second, snapshot.second)) {
               return false;
            }

            if (!LongComparison.equalsLong(this.third, snapshot.third)) {
               return false;
            }

            if (!LongComparison.equalsLong(this.fourth, snapshot.fourth)) {
               return false;
            }

            if (!LongComparison.equalsLong(this.fifth, snapshot.fifth)) {
               return false;
            }

            if (!LongComparison.equalsLong(this.sixth, snapshot.sixth)) {
               return false;
            }
         } else {
            // Null or an object of another type is never equal.
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int stability = ColorMath.stability;
      // The seed is the first field's hash times 31. Each combine call takes the next field, the
      // running hash and 31.
      int hash = Long.hashCode(this.first) * 31;
      int withSecond = HashUtils2.combine(this.second, hash, 31);
      int withThird = HashUtils2.combine(this.third, withSecond, 31);
      int withFourth = HashUtils2.combine(this.fourth, withThird, 31);
      int withFifth = HashUtils2.combine(this.fifth, withFourth, 31);
      // The sixth field's hash is added without a multiplier, so it is the last step of the chain.
      return Long.hashCode(this.sixth) + withFifth;
   }
}
