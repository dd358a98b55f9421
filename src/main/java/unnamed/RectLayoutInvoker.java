/*
 * Bundles fixed arguments so that a two-argument callback can invoke CanvasUi.panel with the
 * composer supplied at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Replays one call of the menu's context panel (CanvasUi.panel). Every argument, including the callbacks and finisher, is fixed at
 * construction.
 */
public final class RectLayoutInvoker implements BinaryFunction {
   public final CanvasHost host;
   public final JSONObject payload;
   public final boolean visible;
   public final boolean enabled;
   public final Transformer onStart;
   public final Transformer onEnd;
   public final boolean animated;
   public final float alpha;
   public final JSONObject extras;
   public final Rect2 bounds;
   public final Action finisher;
   public final int flags;
   public final byte mode;
   public final short count;

   public RectLayoutInvoker(
      CanvasHost host,
      JSONObject payload,
      boolean visible,
      boolean enabled,
      Transformer onStart,
      Transformer onEnd,
      boolean animated,
      float alpha,
      JSONObject extras,
      Rect2 bounds,
      Action finisher,
      int flags,
      int mode,
      int count
   ) {
      this.host = host;
      this.payload = payload;
      this.visible = visible;
      this.enabled = enabled;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.animated = animated;
      this.alpha = alpha;
      this.extras = extras;
      this.bounds = bounds;
      this.finisher = finisher;
      this.flags = flags;
      // mode and count are narrowed, so out-of-range values wrap: mode 300 becomes 44 and count
      // 70000 becomes 4464.
      this.mode = (byte)mode;
      this.count = (short)count;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // flags has bit 0 forced on before updateChangedFlags, and mode also goes through
      // updateChangedFlags, while count is passed as stored.
      int changedFlags = ResultKt.updateChangedFlags(this.flags | 1);
      int modeFlags = ResultKt.updateChangedFlags(this.mode);
      CanvasUi.panel(
         this.host,
         this.payload,
         this.visible,
         this.enabled,
         this.onStart,
         this.onEnd,
         this.animated,
         this.alpha,
         this.extras,
         this.bounds,
         this.finisher,
         (Composer)composer,
         changedFlags,
         modeFlags,
         this.count
      );
      return Unit.INSTANCE;
   }
}
