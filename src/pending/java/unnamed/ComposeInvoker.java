/*
 * Captures every argument of one AppDispatchers.renderSpecRow call, including both JSON objects,
 * size, visibility and the two click actions. It replays the call with the composer it is given,
 * and the second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;

public final class ComposeInvoker implements BinaryFunction {
   public final JSONObject jsonSpec;
   public final BitmapResult colors;
   public final JSONObject jsonData;
   public final String label;
   public final float width;
   public final float height;
   public final boolean enabled;
   public final boolean visible;
   public final Action onClick;
   public final Action onLongClick;
   public final int changedFlags;

   public ComposeInvoker(
      JSONObject jsonSpec,
      BitmapResult colors,
      JSONObject jsonData,
      String label,
      float width,
      float height,
      boolean enabled,
      boolean visible,
      Action onClick,
      Action onLongClick,
      int changedFlags
   ) {
      this.jsonSpec = jsonSpec;
      this.colors = colors;
      this.jsonData = jsonData;
      this.label = label;
      this.width = width;
      this.height = height;
      this.enabled = enabled;
      this.visible = visible;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // The lowest bit is set on the captured flags before ResultUtil.updateChangedFlags, and the
      // result is passed on in place of the incoming argument.
      int flags = ResultUtil.updateChangedFlags(this.changedFlags | 1);
      AppDispatchers.renderSpecRow(
         this.jsonSpec, this.colors, this.jsonData, this.label, this.width, this.height, this.enabled, this.visible, this.onClick, this.onLongClick, currentComposer, flags
      );
      return Unit.INSTANCE;
   }
}
