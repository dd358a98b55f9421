package unnamed;

import kotlin.Unit;

/**
 * Syncs the paper color and logs one event. Both branches sync the same way, so mode only decides
 * which event name is logged.
 */
public final class PaperColorAction implements Action {
   public final byte mode;
   public final ScopeData channel;
   public final String colorName;
   public final String[] extras;


   public PaperColorAction(ScopeData channel, String colorName, String[] extras, byte mode) {
      this.mode = mode;
      this.channel = channel;
      this.colorName = colorName;
      this.extras = extras;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      byte mode = this.mode;
      String[] extras = this.extras;
      String colorName = this.colorName;
      ScopeData channel = this.channel;
      
      // A nonzero mode logs add_paper_color and zero logs use_paper_color.
      if (mode != 0) {
         NewDrawingScreensKt.syncPaperColor(colorName, extras, channel);
         channel.logEvent("add_paper_color");
      } else {
         NewDrawingScreensKt.syncPaperColor(colorName, extras, channel);
         channel.logEvent("use_paper_color");
      }

      return result;
   }
}
