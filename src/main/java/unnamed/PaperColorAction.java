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

   /** The preset form (below): the paper colour session and the preset it chooses; null in the sync form. */
   public Object session;
   public org.json.JSONObject preset;

   /**
    * The preset form, as the paper colour picker's preset cards build it (PaperColorsContent 1, mode 6): choosing
    * the card hands its colour to the paper colour session ({"op":"color","color":…}).
    */
   public PaperColorAction(Object session, org.json.JSONObject preset, byte mode) {
      this((ScopeData) null, null, null, mode);
      this.session = session;
      this.preset = preset;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      byte mode = this.mode;
      if (this.session != null) {
         try {
            ((ColorUiSession) this.session).applyAction(null, new org.json.JSONObject().put("op", "color").put("color", this.preset.opt("color")));
         } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
         }
         return result;
      }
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
