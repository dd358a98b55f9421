/*
 * For kind 13, returns an Offset holding the screen distance from the second View to the first;
 * any other kind throws. Both operands are stored as untyped Objects and cast inside the chosen
 * branch. Any Throwable from the work goes through sneakyThrow and is rethrown unchanged.
 */
package unnamed;


import android.graphics.Rect;
import android.view.DragAndDropPermissions;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask2 implements Action {

   /**
    * Selects the branch in call; only 13 produces a result.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchTask2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call() {
      try {
         Object result = null;
         Unit unit = Unit.INSTANCE;
         Object first = this.first;
         Object second = this.second;
         switch (this.kind) {
            case 13: {
               // first must be a View and second the anchor View; any other type fails with
               // ClassCastException, which is rethrown as is.
               View view = (View) first;
               View anchor = (View) second;
               int[] viewLocation = new int[2];
               view.getLocationOnScreen(viewLocation);
               int[] anchorLocation = new int[2];
               anchor.getLocationOnScreen(anchorLocation);
               // Both positions are in screen coordinates. For example, a view at (120, 300) and
               // an anchor at (100, 250) give dx 20 and dy 50.
               float dx = viewLocation[0] - anchorLocation[0];
               float dy = viewLocation[1] - anchorLocation[1];
               // Both coordinates packed into one long: x in the high half, y in the low half.
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               // The mask on dy is needed: without it, sign extension from a negative dy would
               // fill the high half and overwrite dx.
               return new Offset(packed);
            }
            default:
               // Built by nothing (CommandBarLayout builds kind 13): the other kinds' bodies stand in
               // DispatchTask2Uncalled.
               throw new IllegalStateException("DispatchTask2 kind built by nothing");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
