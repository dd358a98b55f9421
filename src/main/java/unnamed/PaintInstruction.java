/*
 * A shared measurer step. It reads a Transformer from cursor slot 0 and a Disposable2 from slot 1,
 * then invokes the Transformer with that Disposable2; the writers, density and item source are
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public final class PaintInstruction extends BaseMeasurer {
   public static final PaintInstruction instance = new PaintInstruction(0, 2, 1);

   @Override
   public final void layout(
      ReadCursor cursor, ListEditor writer, SlotWriter slotEditor, LayoutConstraints density, ItemSource3 renderNodeWriter
   ) {
      Transformer callback = (Transformer)cursor.objectAt(0);
      Disposable2 target = (Disposable2)cursor.objectAt(1);
      callback.invoke(target);
   }

   public PaintInstruction(int first, int second, int third) {
      super(first, second, third);
   }
}
