package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

public abstract class BaseMeasurer {

   public final int width;
   public final int height;

   // bit 1 and bit 2 of the mask reset the matching argument to 0
   public BaseMeasurer(int width, int height, int defaultsMask) {
      // For example, with mask 1 the values (5, 7) become (0, 7), and with mask 3 both become 0.
      this((defaultsMask & 1) != 0 ? 0 : width, (defaultsMask & 2) != 0 ? 0 : height);
   }

   public void execute(ReadCursor cursor, ListEditor editor, SlotWriter scope, LayoutConstraints constraints, ItemSource3 source) {
      // By default, advances the slot writer by the int at cursor index 0.
      scope.advanceBy(cursor.intAt(0));
   }

   public StepInfo stepInfo(ReadCursor cursor) {
      return null;
   }

   /** The step's info (stepInfo) under the name the step buffer reads it by. */
   public final StepInfo provideInfo(ReadCursor cursor) {
      return stepInfo(cursor);
   }

   /** Runs the step under the name the step buffer calls it by and the operations override it by. */
   public void layout(ReadCursor cursor, ListEditor editor, SlotWriter scope, LayoutConstraints constraints, ItemSource3 source) {
      execute(cursor, editor, scope, constraints, source);
   }

   @Override
   public final String toString() {
      String name = KotlinReflection.getKotlinClass(this.getClass()).getName();
      // Falls back to an empty string when the reflected name is null, so toString never returns
      // null.
      if (name == null) {
         name = "";
      }

      return name;
   }

   public BaseMeasurer(int width, int height) {
      super();
      this.width = width;
      this.height = height;
   }
}
