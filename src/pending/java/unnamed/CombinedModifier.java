/*
 * A modifier that chains two modifiers, first before second. Folding, all, equality and hashing
 * each visit first and then second, so the order of the pair matters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CombinedModifier implements Modifier {
   public final Modifier first;
   public final Modifier second;

   public CombinedModifier(Modifier first, Modifier second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object foldIn(Function2 operation, Object initial) {
      // The result of folding first becomes the initial value for second; for elements a in first
      // and b in second, the operation sees a, then b.
      return this.second.foldIn(operation, this.first.foldIn(operation, initial));
   }

   @Override
   public final boolean all(Function1 predicate) {
      // Short-circuits: second is not consulted if first fails.
      return this.first.all(predicate) && this.second.all(predicate);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CombinedModifier)) {
         return false;
      } else {
         CombinedModifier combined = (CombinedModifier)other;
         return this.first.equals(combined.first) && ObjectUtils.areEqual(this.second, combined.second);
      }
   }

   @Override
   public final int hashCode() {
      // first plus 31 times second, so swapping the operands usually changes the hash, in line
      // with an order-sensitive equals.
      int result = this.first.hashCode() + this.second.hashCode() * 31;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder joiner = new StringBuilder("[");
      ComposeSlot lambda = new ComposeSlot((byte)10);
      // The fold appends each element to a builder that starts with "["; the closing bracket is
      // added after the fold.
      Object object = this.foldIn(lambda, joiner);
      return ((StringBuilder)object).append(']').toString();
   }
}
