package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Content function with two modes. A nonzero mode draws a background from a JSONObject state. Mode
 * zero lays out an Modifier state, with a fixed size taken from packed unless packed equals the
 * constant below.
 */
public final class ShownStatusContent implements BinaryFunction {
   public final byte mode;
   public final long packed;
   public final Object state;


   public ShownStatusContent(byte mode, long packed, Object state) {
      this.mode = mode;
      this.packed = packed;
      this.state = state;
   }

   @Override
   public final Object apply2(Object paramObject, Object paramObject1) {
      try {
         byte mode = this.mode;
         Unit result = Unit.INSTANCE;
         long packed = this.packed;
         Object state = this.state;
         Composer composer;

         if (mode != 0) {
            JSONObject json = (JSONObject)state;
            composer = (Composer)paramObject;
            int flags = ((Integer)paramObject1).intValue();
            boolean changed;
            // Only (flags & 3) == 2 gives changed = false. Every other pattern of the low two bits
            // counts as changed.
            if ((flags & 3) == 2) {
               changed = false;
            } else {
               changed = true;
            }

            if (composer.shouldExecute(changed, flags & 1)) {
               // getBoolean throws JSONException when "shown" is missing, and the catch rethrows
               // it unwrapped. When shown is false, the default color replaces packed.
               AnimationMath.drawBackground(!json.getBoolean("shown") ? ColorValue.defaultColor : packed, SizeModifiers.sizeIn(Modifier.Companion, NewDrawingScreensKt.Margin), RoundRectPaths.defaultPath, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }
         } else {
            // Mode 0 (built only by PanelDefaults.peekPopup, which no file calls): its body stands in ShownStatusContentUncalled.
            throw new IllegalStateException("ShownStatusContent mode built by nothing");
         }

         return result;
      } catch (Throwable thrown) {
         // Every throwable leaves this method as the original object, checked ones included.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the original throwable without wrapping checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
