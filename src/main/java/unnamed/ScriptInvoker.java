/*
 * Adapts a two-argument call into one BrowserItem invocation. apply2 casts its first argument to
 * the Composer, null-checks the boxed Integer second argument, and forwards every captured field
 * with flags from FlagUtils.toFlag(1). It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScriptInvoker implements BinaryFunction {
   public final CanvasHost host;
   public final JSONObject data;
   public final JSONObject options;
   public final long timestamp;
   public final int mode;
   public final ScopeData builder;
   public final Modifier callback;

   public ScriptInvoker(CanvasHost host, JSONObject data, JSONObject options, long timestamp, int mode, ScopeData builder, Modifier callback) {
      this.host = host;
      this.data = data;
      this.options = options;
      this.timestamp = timestamp;
      this.mode = mode;
      this.builder = builder;
      this.callback = callback;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      CanvasHost host = this.host;
      JSONObject data = this.data;
      JSONObject options = this.options;
      long timestamp = this.timestamp;
      int mode = this.mode;
      ScopeData builder = this.builder;
      Modifier callback = this.callback;
      // The flags come from the constant 1 on every call, not from the second argument.
      int flags = FlagUtils.toFlag(1);
      NewDrawingScreensKt.BrowserItem(host, data, options, timestamp, mode, builder, callback, composer, flags);
      return Unit.INSTANCE;
   }
}
