/*
 * Reacts to canvas host state in two modes. A nonzero mode submits the workspace name held in the
 * text state. Mode 0 reads a Boolean from stateA and, when it is true, installs a ValueUpdater
 * over stateB as the host's pending updater. It always returns a cleanup task, built with a null
 * updater when the flag is false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasHostUpdater implements Transformer {
   public final byte mode;
   public final CanvasHost canvasHost;
   public final MutableState stateA;
   public final MutableState stateB;


   public CanvasHostUpdater(CanvasHost canvasHost, MutableState stateA, MutableState stateB, byte mode) {
      this.mode = mode;
      this.canvasHost = canvasHost;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   @Override
   public final Object transform(Object paramObject) {
      Object result;
      byte mode = this.mode;
      MutableState stateB = this.stateB;
      CanvasHost canvasHost = this.canvasHost;
      MutableState stateA = this.stateA;
      
      if (mode != 0) {
         // A non-null composition means input is still composing text, so the name is only
         // submitted once composing has ended.
         if(((TextFieldValue)stateA.getValue()).composition == null) {
            ComposeHelpers.submitWorkspaceName(canvasHost, stateB, stateA, false);
         }

         result = Unit.INSTANCE;
      } else {
         boolean active = ((Boolean)stateA.getValue()).booleanValue();
         ValueUpdater updater = null;
         if (active) {
            updater = new ValueUpdater(stateB, (byte)26);
         }

         if(updater != null) {
            canvasHost.pendingUpdater = updater;
         }

         result = new CleanupTask3(updater, canvasHost, (byte)13);
      }

      return result;
   }
}
