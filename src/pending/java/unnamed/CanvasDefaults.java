package unnamed;

/**
 * Has no members and exists only for its static initializer.
 */
public abstract class CanvasDefaults {
   // The results are unused; the calls only run when the class is initialized.
   static {
      androidx.compose.ui.graphics.ColorKt.Color(4284900966L);
      EmptyValueArray.initFloat(0.0F, 3);
   }
}
