/*
 * A two-argument callback bound to a CanvasHost, a JSONObject payload and a reverse flag, taking a
 * Composer and an Integer of change bits. Mode 0 calls ShortcutActions.dispatch, and modes 1 and 2
 * both render PanelRenderer2 content with reverse inverted behind a composer.shouldExecute check.
 * Any other mode renders with reverse as given. Every mode returns the value read from rb2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasDrawHandler implements BinaryFunction {
   public final byte mode;
   public final CanvasHost host;
   public final JSONObject payload;
   public final boolean reverse;

   public CanvasDrawHandler(CanvasHost host, JSONObject payload, boolean reverse, byte mode) {
      this.mode = mode;
      this.host = host;
      this.payload = payload;
      this.reverse = reverse;
   }

   @Override
   public final Object apply2(Object composerArg, Object changedArg) {
      CanvasHost host = this.host;
      Unit result = rb2.a;
      boolean reverse = this.reverse;
      JSONObject payload = this.payload;
      byte mode = this.mode;
      if (mode != 0) {
         Composer composer = (Composer)composerArg;
         Integer changed = (Integer)changedArg;
         if (mode != 1) {
            if (mode != 2) {
               // Unboxing a null changed throws NullPointerException; this path runs no
               // shouldExecute check of its own and passes xf1.K(1) as the last argument.
               changed.intValue();
               PanelRenderer2.renderContent(host, payload, reverse, composer, xf1.K(1));
            } else {
               int flags = changed;
               // Example: flags 2 passes (false, 0) to shouldExecute, and flags 3 passes (true,
               // 1).
               if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                  PanelRenderer2.renderContent(host, payload, !reverse, composer, 0);
               } else {
                  // When shouldExecute returns false, nothing is rendered and the composer skips
                  // to the end of the current group.
                  composer.skipToGroupEnd();
               }
            }
         } else {
            int flags = changed;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               PanelRenderer2.renderContent(host, payload, !reverse, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
         }
      } else {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Mode 0 passes reverse unchanged, unlike modes 1 and 2.
         ShortcutActions.dispatch(host, payload, reverse, composer, xf1.K(1));
      }

      return result;
   }
}
