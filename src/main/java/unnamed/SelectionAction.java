/*
 * Applies selection semantics to a receiver, in one of two modes chosen by classId. A nonzero
 * classId treats payload as a JSONObject: the receiver is cleared when handleStart is false, and
 * when isStart is true its selected state is set from the JSON "selected" boolean. classId 0
 * treats payload as a HandlePositionProvider and stores a HandleInfo for the start or end handle.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import org.json.JSONObject;
import kotlin.Unit;

public final class SelectionAction implements Transformer {
   public final byte classId;
   public final Object payload;
   public final boolean handleStart;
   public final boolean isStart;

   public SelectionAction(Object payload, boolean handleStart, boolean isStart, byte classId) {
      this.classId = classId;
      this.payload = payload;
      this.handleStart = handleStart;
      this.isStart = isStart;
   }

   @Override
   public final Object invoke(Object handlesLayer) {
      try {
         byte classId = this.classId;
         Unit result = Unit.INSTANCE;
         Object payload = this.payload;
         int isStartFlag = this.isStart ? 1 : 0;
         boolean handleStart = this.handleStart;
         if (classId != 0) {
            JSONObject json = (JSONObject)payload;
            SemanticsPropertyReceiver toolbar = (SemanticsPropertyReceiver)handlesLayer;
            if (!handleStart) {
               TextBinder.clear(toolbar);
            }

            if (isStartFlag != 0) {
               TextBinder.setSelected(toolbar, TextRangeUtils.fromBoolean(json.getBoolean("selected")));
            }
         } else {
            HandlePositionProvider selectable = (HandlePositionProvider)payload;
            SemanticsPropertyReceiver toolbar = (SemanticsPropertyReceiver)handlesLayer;
            long position = selectable.getPosition();
            HandleType handleType = handleStart ? HandleType.SelectionStart : HandleType.SelectionEnd;
            // The third HandleInfo value is 3 >>> isStartFlag, which is 3 when isStart is false
            // and 1 when it is true. The last value is false only when position, with both sign
            // bits cleared, equals the all-NaN pair returned by Painter.intrinsicSize.
            toolbar.set(
               SelectionSemantics.HANDLE_INFO,
               new HandleInfo(handleType, position, 3 >>> isStartFlag, (0x7fffffff7fffffffL & position) != 9205357640488583168L)
            );
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
