/*
 * Applies a native colour-copy call to the long handle it receives, passing the source's value and
 * the owner's pendingId. Kind 0 adopts and returns Unit; any other kind returns what
 * colorCopyReady returns.
 */
package unnamed;

import art.capycanvas.Native;
import kotlin.Unit;

public final class ColorCopyAction implements Function {
   public final int kind;
   public final ColorSource source;
   public final CaptureSession owner;

   public ColorCopyAction(ColorSource source, CaptureSession owner, int kind) {
      this.kind = kind;
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final Object accept(Object value) {
      int kind = this.kind;
      CaptureSession owner = this.owner;
      ColorSource source = this.source;
      // value must be a non-null Long. Null throws NullPointerException on unboxing, and another
      // type throws ClassCastException.
      long handle = (Long) value;
      if (kind != 0) {
         return Native.colorCopyReady(handle, source.value, owner.pendingId);
      } else {
         Native.colorCopyAdopt(handle, source.value, owner.pendingId);
         return Unit.INSTANCE;
      }
   }
}
