/*
 * Holds four colour values for a button and a flags byte that selects the equality rule. copyWith
 * replaces only the values not given as 16, and its copies always carry flags 0. An instance with
 * flags 0 only equals instances with flags 0; any other flags value only equals instances whose
 * flags is 1. The four values are then compared through ULongEquality. hashCode mixes the four
 * values in order and ignores flags.
 */
package unnamed;

public final class TextAttributes implements ButtonColorSet {
   /**
    * Read only by equals; copies made by copyWith carry 0.
    */
   public final byte flags;
   public final long primary;
   public final long secondary;
   public final long tertiary;
   public final long quaternary;

   public TextAttributes(long primary, long secondary, long tertiary, long quaternary, byte flags) {
      this.flags = flags;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   // A value of 16 keeps the current attribute.
   public final TextAttributes copyWith(long primary, long secondary, long tertiary, long quaternary) {
      long newPrimary;
      if(primary == 16L) {
         newPrimary = this.primary;
      } else {
         newPrimary = primary;
      }

      if(secondary == 16L) {
         secondary = this.secondary;
      }

      if(tertiary == 16L) {
         tertiary = this.tertiary;
      }

      if(quaternary == 16L) {
         quaternary = this.quaternary;
      }

      // The copy gets flags 0 whatever this instance had, which changes which instances it equals.
      return new TextAttributes(newPrimary, secondary, tertiary, quaternary, (byte)0);
   }

   @Override
   public final boolean equals(Object other) {
      byte flags = this.flags;
      long quaternary = this.quaternary;
      long tertiary = this.tertiary;
      long secondary = this.secondary;
      long primary = this.primary;
      boolean result = false;
      // Identity returns true before any type or field check.
      if(flags != 0) {
         if(this != other) {
            if(other == null) {
               return result;
            }

            boolean sameType = other instanceof TextAttributes;
            // Objects that are not TextAttributes, and ones whose flags is not 1, are unequal
            // here.
            if(sameType ? !IntValues.same(((TextAttributes)other).flags, 1) : !sameType) {
               return result;
            }

            TextAttributes that = (TextAttributes)other;
            Checks.validate(that.flags, 1);
            long otherPrimary = that.primary;
            boolean assertionsOff = ColorValue.$assertionsOff;
            // All four values must match; the first difference returns false.
            if(!ULongEquality.equal(primary, otherPrimary) || !ULongEquality.equal(secondary, that.secondary) || !ULongEquality.equal(tertiary, that.tertiary) || !ULongEquality.equal(quaternary, that.quaternary)) {
               return result;
            }
         }
      } else if(this != other) {
         if(other == null) {
            return result;
         }

         boolean sameType = other instanceof TextAttributes;
         if(sameType ? !IntValues.same(((TextAttributes)other).flags, 0) : !sameType) {
            return result;
         }

         TextAttributes that = (TextAttributes)other;
         Checks.validate(that.flags, 0);
         long otherPrimary = that.primary;
         boolean assertionsOff = ColorValue.$assertionsOff;
         if(!ULongEquality.equal(primary, otherPrimary) || !ULongEquality.equal(secondary, that.secondary) || !ULongEquality.equal(tertiary, that.tertiary) || !ULongEquality.equal(quaternary, that.quaternary)) {
            return result;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result;
      if(this.flags != 0) {
         boolean assertionsOff = ColorValue.$assertionsOff;
         // Both branches compute the same value. Primary's hash is multiplied by 31, secondary and
         // tertiary are folded in with factor 31 by Helpers.hashLong, and quaternary's hash is
         // added last.
         result = Long.hashCode(this.primary) * 31;
         result = Helpers.hashLong(result, 31, this.secondary);
         result = Helpers.hashLong(result, 31, this.tertiary);
         result += Long.hashCode(this.quaternary);
      } else {
         boolean assertionsOff = ColorValue.$assertionsOff;
         result = Long.hashCode(this.primary) * 31;
         result = Helpers.hashLong(result, 31, this.secondary);
         result = Helpers.hashLong(result, 31, this.tertiary);
         result += Long.hashCode(this.quaternary);
      }

      return result;
   }

   // A button's colours (ButtonColorSet): container, content, disabled container, disabled content, in that order.
   @Override
   public long containerColor() {
      return this.primary;
   }

   @Override
   public long contentColor() {
      return this.secondary;
   }

   @Override
   public long disabledContainerColor() {
      return this.tertiary;
   }

   @Override
   public long disabledContentColor() {
      return this.quaternary;
   }
}
