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
            Modifier elevation = (Modifier)state;
            composer = (Composer)paramObject;
            int flags = ((Integer)paramObject1).intValue();
            boolean changed;
            if ((flags & 3) != 2) {
               changed = true;
            } else {
               changed = false;
            }

            if (composer.shouldExecute(changed, flags & 1)) {
               // A packed value equal to this constant skips the fixed size and draws the handle
               // directly on the elevation.
               if (packed != 9205357640488583168L) {
                  composer.startReplaceGroup(-1244013944);
                  // X and Y are both unpacked from the one long, so packed carries both
                  // dimensions.
                  Modifier modifier = SizeModifiers.fixedSize(elevation, PackedValue.unpackX(packed), PackedValue.unpackY(packed), 0.0F, 0.0F, 12);
                  MeasurePolicy2 policy = ContentColorsKt.colorFor(JobKey.colorKey, false);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap ref = composer.getCurrentCompositionLocalMap();
                  modifier = DelayUtils.materialize(composer, modifier);

                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(ModifierDefaults.NODE_FACTORY);
                  } else {
                     composer.useNode();
                  }

                  StateFactory.set(JobKey.slotPolicy, composer, policy);
                  StateFactory.set(JobKey.slotRef, composer, ref);
                  StateFactory.set(JobKey.slotHash, composer, Integer.valueOf(hash));
                  StateFactory.commit(composer);
                  StateFactory.set(JobKey.slotModifier, composer, modifier);
                  PanelDefaults.drawHandle(null, composer, 0, 1);
                  // In both branches t(true) follows m0 and t(false) follows j0, which keeps the
                  // calls paired.
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1243644858);
                  PanelDefaults.drawHandle(elevation, composer, 0, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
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
