/*
 * Stores every argument of a Composables.segmentContent call and replays them with the composer
 * passed in at invoke time. changedFlags are recomputed on each call; the default flags byte is
 * passed unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SegmentContentWrapper extends Lambda implements BinaryFunction {
   public final boolean enabled;
   public final Modifier modifier;
   public final InteractionSource interactionSource;
   public final ModifierKey key;
   public final String label;
   public final ComposableLambda content;
   public final int changedFlags;
   public final byte defaultFlags;

   public SegmentContentWrapper(boolean enabled, Modifier modifier, InteractionSource interactionSource, ModifierKey key, String label, ComposableLambda content, int changedFlags, int defaultFlags) {
      // Arity 2 matches the composer and changed-value arguments that invoke receives.
      super(2);
      this.enabled = enabled;
      this.modifier = modifier;
      this.interactionSource = interactionSource;
      this.key = key;
      this.label = label;
      this.content = content;
      this.changedFlags = changedFlags;
      // The int is narrowed to its low 8 bits, so a value of 256 would become 0.
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is forced on before conversion. For example, stored flags of 6 become 7 before
      // ResultUtil.changedFlags is applied.
      int flags = ResultUtil.changedFlags(this.changedFlags | 1);
      byte defaults = this.defaultFlags;
      Composables.segmentContent(this.enabled, this.modifier, this.interactionSource, this.key, this.label, this.content, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
