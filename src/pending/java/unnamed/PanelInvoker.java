/*
 * Stores the arguments for one showPanel call and reissues that call with the given Composer each
 * time apply2 runs. apply2 returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Replays one showPanel call with the host, config, sheet, cache, state and options captured at
 * construction.
 */
public final class PanelInvoker implements BinaryFunction {
   public final CanvasHost host;
   public final JSONObject config;
   public final GroupModel sheet;
   public final Map cache;
   public final CanvasState canvasState;
   public final Modifier options;
   public final byte mode;

   public PanelInvoker(CanvasHost host, JSONObject config, GroupModel sheet, Map cache, CanvasState canvasState, Modifier options, byte mode) {
      this.mode = mode;
      this.host = host;
      this.config = config;
      this.sheet = sheet;
      this.cache = cache;
      this.canvasState = canvasState;
      this.options = options;
   }

   @Override
   public final Object apply2(Object composerArg, Object changed) {
      Unit result = Unit.INSTANCE;
      byte mode = this.mode;
      CanvasHost host = this.host;
      // A composerArg that is not a Composer fails this cast with ClassCastException. The next
      // line unboxes changed, so a null or non-Integer changed also throws, even though its value
      // is then discarded.
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // Either mode value leads to the same showPanel call with flags from updateChangedFlags(1).
      if (mode != 0) {
         // The flags come from the constant 1, not from the incoming changed value.
         int flags = ResultKt.updateChangedFlags(1);
         ScopeUtils.showPanel(host, this.config, this.sheet, this.cache, this.canvasState, this.options, composer, flags);
      } else {
         int flags = ResultKt.updateChangedFlags(1);
         ScopeUtils.showPanel(host, this.config, this.sheet, this.cache, this.canvasState, this.options, composer, flags);
      }

      // The result is Unit.INSTANCE on both branches.
      return result;
   }
}
