/*
 * A failure result holding an optional cause; equality and hashing look only at the cause, so two
 * instances with equal or both-null causes are equal.
 */
package unnamed;

public final class ClosedWithCause extends FailedResult {
   public ClosedWithCause(Throwable cause) {
      this.cause = cause;
   }

   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof ClosedWithCause && StringUtils.areEqual(this.cause, ((ClosedWithCause)other).cause)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public int hashCode() {
      Throwable cause = this.cause;
      int result;
      // A null cause hashes to 0.
      if (cause != null) {
         result = cause.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   public String toString() {
      return "Closed(" + this.cause + ")";
   }

   public final Throwable cause;
}
