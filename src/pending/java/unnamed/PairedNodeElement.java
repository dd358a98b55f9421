/*
 * Element holding two callbacks: g creates a fresh iv0 node carrying them and h copies them onto
 * an existing node, so an update reuses the node. Equality uses callback identity, so a lambda
 * recreated on each composition gives an unequal element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class PairedNodeElement extends p61 {
   public final Function1 first;
   public final Function1 second;

   public PairedNodeElement(Function1 first, Function1 second) {
      this.first = first;
      this.second = second;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairedNodeElement)) {
         return false;
      } else {
         PairedNodeElement element = (PairedNodeElement)other;
         Function1 otherFirst = element.first;
         if (this.first != otherFirst) {
            return false;
         } else {
            return this.second == element.second;
         }
      }
   }

   public final j61 g() {
      iv0 node = new iv0();
      node.s = this.first;
      node.t = this.second;
      return node;
   }

   /**
    * Null-safe combination of both callback hashes with multiplier 31, matching the identity
    * comparison in equals since identical callbacks hash alike.
    */
   public final int hashCode() {
      Function1 callback = this.first;
      int secondHash = 0;
      int result;
      if (callback != null) {
         result = callback.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      callback = this.second;
      if (callback != null) {
         secondHash = callback.hashCode();
      }

      return result + secondHash;
   }

   public final void h(j61 target) {
      iv0 node = (iv0)target;
      node.s = this.first;
      node.t = this.second;
   }
}
