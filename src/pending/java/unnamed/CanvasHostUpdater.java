package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

/**
 * A nonzero mode submits the workspace name once no composition is active. Mode zero installs an
 * updater when stateA is true and returns a cleanup task.
 */
public final class CanvasHostUpdater implements Transformer {
   public final byte mode;
   public final CanvasHost canvasHost;
   public final j11 stateA;
   public final j11 stateB;


   public CanvasHostUpdater(CanvasHost canvasHost, j11 stateA, j11 stateB, byte mode) {
      this.mode = mode;
      this.canvasHost = canvasHost;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   @Override
   public final Object transform(Object paramObject) {
      Object result;
      byte mode = this.mode;
      j11 stateB = this.stateB;
      CanvasHost canvasHost = this.canvasHost;
      j11 stateA = this.stateA;
      
      if (mode != 0) {
         // Submitting is skipped while a composition range is present.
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
            // When stateA is false, the previous pendingUpdater stays in place, while the cleanup
            // task still receives null.
            canvasHost.pendingUpdater = updater;
         }

         result = new CleanupTask3(updater, canvasHost, (byte)13);
      }

      return result;
   }
}
