/*
 * VectorGroup2 variant whose type name is the fixed string switch.
 */
package unnamed;

public final class SwitchItem extends VectorGroup2 {
   @Override
   public final String getTypeName() {
      return "switch";
   }
}
