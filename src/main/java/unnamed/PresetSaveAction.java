/*
 * A no-argument action. When action equals "save_preset", it calls Closeables.savePreset with the
 * captured count, scope, name and value states, host, action and values map. For any other action
 * string it calls store.cancel with onDone. Either way it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PresetSaveAction implements Action {
   public final LinkedHashMap values;
   public final MutableState nameState;
   public final MutableState valueState;
   public final Action onDone;
   public final CoroutineScope scope;
   public final CanvasHost host;
   public final int count;
   public final CaptureController store;
   public final String action;

   public PresetSaveAction(String action, LinkedHashMap values, CoroutineScope scope, CanvasHost host, int count, MutableState nameState, MutableState valueState, CaptureController store, Action onDone) {
      this.action = action;
      this.values = values;
      this.scope = scope;
      this.host = host;
      this.count = count;
      this.nameState = nameState;
      this.valueState = valueState;
      this.store = store;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      String action = this.action;
      if (Objects2.equal(action, "save_preset")) {
         Closeables.savePreset(this.count, this.scope, this.nameState, this.valueState, this.host, action, this.values);
      } else {
         // onDone is handed to store.cancel rather than run here.
         this.store.cancel(this.onDone);
      }
      return Unit.INSTANCE;
   }
}
