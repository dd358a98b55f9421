package unnamed;

import java.util.Iterator;

public final class hl implements ComparableRange, Iterable, ClearableIterator {
   public final char start;

   public final char end;

   public final boolean inclusive;

   static {
      new hl('\u0001', '\u0000');
   }

   public hl(char start, char end) {
      this.start = start;
      this.end = (char)ResultUtil.lastElement(start, end, 1);
      this.inclusive = true;
   }

   @Override
   public final Comparable getStart() {
      return Character.valueOf(this.start);
   }

   @Override
   public final Comparable getEnd() {
      return Character.valueOf(this.end);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof hl) {
         if (!this.isEmpty() || !((hl)other).isEmpty()) {
            hl range = (hl)other;
            if (this.start != range.start || this.end != range.end) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.isEmpty()) {
         hash = -1;
      } else {
         hash = this.start * 31 + this.end;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return in0.w(this.start, this.end) > 0;
   }

   @Override
   public final Iterator iterator() {
      return new CharRangeIterator(this.start, this.end, this.inclusive ? 1 : 0);
   }

   @Override
   public final String toString() {
      return this.start + ".." + this.end;
   }
}
