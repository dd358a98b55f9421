/*
 * Decides whether an element matches an nth-child rule of the form step·n+offset. matches finds
 * the element's index among its parent's items, counting only siblings with the required name when
 * one applies. It turns that index into a 1-based position counted from one end, then checks that
 * the position equals offset plus a non-negative multiple of step. toString renders the rule in
 * the same syntax.
 */
package unnamed;

import java.util.List;

public final class NthChildSelector implements PseudoClass {
   public final int step;
   public final int offset;
   public final boolean fromEnd;
   public final boolean ofType;
   public final String elementName;

   public NthChildSelector(int step, int offset, boolean fromEnd, boolean ofType, String elementName) {
      this.step = step;
      this.offset = offset;
      this.fromEnd = fromEnd;
      this.ofType = ofType;
      this.elementName = elementName;
   }

   @Override
   public final boolean matches(SyntaxNode element) {
      boolean ofType = this.ofType;
      String typeName = this.elementName;
      // With ofType and no explicit name, the element's own name is used, and an explicit
      // elementName filters siblings even when ofType is false.
      if (ofType && typeName == null) {
         typeName = element.getShapeName();
      }

      ItemSource2 parent = element.siblings;
      int index;
      int count;
      if (parent != null) {
         index = 0;
         count = 0;
         // Counts the siblings that qualify and notes how many come before this element.
         for(ShapeBase child : (List<ShapeBase>)parent.getItems()) {
            SyntaxNode sibling = (SyntaxNode)child;
            // index is recorded before this element is counted, so it equals the number of
            // qualifying siblings ahead of it.
            if (sibling == element) {
               index = count;
            }

            if (typeName != null && !sibling.getShapeName().equals(typeName)) {
               continue;
            }

            count++;
         }
      } else {
         // An element with no sibling container is treated as an only child, which gives position
         // 1 either way.
         index = 0;
         count = 1;
      }

      int position;
      // With fromEnd, the position is counted from the first item (index+1), and otherwise from
      // the last, so index 0 of 3 gives position 3.
      if (this.fromEnd) {
         position = index + 1;
      } else {
         position = count - index;
      }

      int offset = this.offset;
      int step = this.step;
      if (step == 0) {
         if (position != offset) {
            return false;
         }
      } else {
         int difference = position - offset;
         // The difference must be a multiple of step with step's sign, or zero, so step -1 with
         // offset 3 accepts positions 3, 2 and 1.
         if (difference % step != 0 || Integer.signum(difference) != 0 && Integer.signum(difference) != Integer.signum(step)) {
            return false;
         }
      }

      return true;
   }

   public final String toString() {
      String prefix;
      if (this.fromEnd) {
         prefix = "";
      } else {
         prefix = "last-";
      }

      int offset = this.offset;
      if (this.ofType) {
         // %+d always prints offset's sign, so step 2 with offset 1 renders as 2n+1.
         return String.format("nth-%schild(%dn%+d of type <%s>)", prefix, this.step, offset, this.elementName);
      } else {
         return String.format("nth-%schild(%dn%+d)", prefix, this.step, offset);
      }
   }
}
