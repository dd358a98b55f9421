/*
 * Two text directions, declared in the order Ltr, Rtl.
 */
package unnamed;

public enum TextDirection {
   Ltr,
   Rtl;

   TextDirection() {
   }
}
