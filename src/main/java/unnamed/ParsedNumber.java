/*
 * Parses a run of ASCII decimal digits from a substring and reports both the value and the index
 * where the digits stopped.
 */
package unnamed;

public final class ParsedNumber {
   public final int endIndex;
   public final long value;

   public ParsedNumber(long value, int endIndex) {
      this.value = value;
      this.endIndex = endIndex;
   }

   /**
    * Stops at the first non-digit and returns null for an empty range, no leading digit, or a
    * value above Integer.MAX_VALUE; for "42px" from 0 to 4 it gives value 42 and endIndex 2.
    */
   public static ParsedNumber parse(int start, int end, String text) {
      if (start < end) {
         int index = start;
         boolean hasDigits = false;

         long result;
         for(result = 0L; index < end; ++index) {
            int digit = text.charAt(index);
            if (digit < 48 || digit > 57) {
               break;
            }

            hasDigits = true;
            result = result * 10L + (long)(digit - 48);
            if (result > 2147483647L) {
               return null;
            }
         }

         if (!hasDigits) {
            return null;
         }

         return new ParsedNumber(result, index);
      } else {
         return null;
      }
   }
}
