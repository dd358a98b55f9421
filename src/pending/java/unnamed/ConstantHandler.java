/*
 * Callback that returns a fixed value or draws its string form on a canvas, chosen by kind.
 */
package unnamed;

public final class ConstantHandler implements ValueCallback {
   public final int kind;
   public final Object value;

   public ConstantHandler(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kind 0 casts the argument to Integer and returns the stored value; other kinds need a
      // Canvas2 and return uo2.a.
      switch (this.kind) {
      case 0:
         ((Integer) arg).getClass();
         return this.value;
      default:
         Canvas2 receiver = (Canvas2) arg;
         receiver.getClass();
         CanvasOps.drawString(receiver, this.value.toString());
         return uo2.a;
      }
   }
}
