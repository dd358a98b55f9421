/*
 * Turns one key event, read from the a field of the jo0 input, into calls on the controller:
 * selecting an entry, sending a history or step op built from key/value pairs through gf.Q, or
 * running onClose. Navigation is relative to currentId, which is fixed at construction. The result
 * is Boolean true when a branch matched and false otherwise, so keys that match no branch are
 * reported as unhandled.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Handles keyboard shortcuts for moving between entries and stepping through history.
 */
public final class KeyNavigationHandler implements Transformer {
   public final ChannelHolder controller;
   public final long currentId;
   public final Function0 onClose;

   public KeyNavigationHandler(ChannelHolder controller, long currentId, Function0 onClose) {
      this.controller = controller;
      this.currentId = currentId;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         KeyEvent event = ((jo0) input).a;
         Integer down = 20;
         Integer right = 22;
         // Events whose action code is not 0 are reported as unhandled before any branch runs.
         if (event.getAction() != 0) {
            return Boolean.FALSE;
         }

         // forward is true only for keys 22 and 20, so keys 21 and 19 move backward in both the
         // step op and the neighbour lookup.
         boolean forward = xd.I(new Integer[]{right, down}).contains(event.getKeyCode());
         int keyCode = event.getKeyCode();
         boolean handled = true;
         // Branch order matters: key 112 selects with true whatever modifiers are held, and
         // Ctrl+54 sends redo true with Shift held and false without it.
         if (keyCode == 112) {
            this.controller.selectEntry(this.currentId, true);
         } else if (event.isCtrlPressed() && event.getKeyCode() == 54) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("op", "history");
            Boolean redo = event.isShiftPressed();
            pairs[1] = new Pair("redo", redo);
            this.controller.sendOp(gf.Q(pairs));
         } else if (event.isShiftPressed() && event.getKeyCode() == 140) {
            this.onClose.invoke();
         } else if (xd.I(new Integer[]{21, right, 19, down}).contains(event.getKeyCode())) {
            if (event.isCtrlPressed() && event.isShiftPressed()) {
               Pair[] pairs = new Pair[3];
               pairs[0] = new Pair("op", "step");
               Long id = this.currentId;
               pairs[1] = new Pair("id", id);
               Boolean stepForward = forward;
               pairs[2] = new Pair("forward", stepForward);
               this.controller.sendOp(gf.Q(pairs));
            } else {
               ArrayList entries = this.controller.entries();
               ArrayList<Long> ids = new ArrayList<>(an.X(entries));
               int size = entries.size();
               for (int index = 0; index < size; index++) {
                  ids.add(((JSONObject) entries.get(index)).getLong("id"));
               }

               // If currentId is not in the list, indexOf gives -1, so forward looks up index 0
               // and backward looks up index -2; a null result leaves the selection unchanged.
               Number next = (Long) zm.g0(ids.indexOf(this.currentId) + (forward ? 1 : -1), ids);
               if (next != null) {
                  this.controller.selectEntry(next.longValue(), false);
               }
            }
         } else if (xd.I(new Integer[]{122, 123}).contains(event.getKeyCode())) {
            ArrayList entries = this.controller.entries();
            if (!entries.isEmpty()) {
               // Skipped for an empty list; key 122 takes the entry from zm.e0 and key 123 from
               // zm.k0, and each is selected by its id.
               Object edge = event.getKeyCode() == 122 ? zm.e0(entries) : zm.k0(entries);
               this.controller.selectEntry(((JSONObject) edge).getLong("id"), false);
            }
         } else {
            handled = false;
         }

         return handled;
      } catch (Throwable failure) {
         // getLong can throw the checked JSONException, which is rethrown unwrapped.
         throw sneakyThrow(failure);
      }
   }

   // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
