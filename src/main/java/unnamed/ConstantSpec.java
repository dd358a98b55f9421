/*
 * Holds one shared CanvasHelpers instance built with kind 11.
 */
package unnamed;

public final class ConstantSpec extends CanvasHelpers {
   public static final ConstantSpec Default = new ConstantSpec((byte)11);

   public ConstantSpec(byte kind) {
      super(kind);
   }
}
