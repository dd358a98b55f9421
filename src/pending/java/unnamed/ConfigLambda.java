package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs a swatch outline (CanvasComposeUtils.drawSwatchOutline, as the built ColorSwatch does) from
 * captured arguments. The changed mask is forwarded with its lowest bit set, and the second argument
 * of invoke is ignored.
 */
public final class ConfigLambda implements BinaryFunction {
   public final long id;
   public final String title;
   public final boolean selected;
   public final boolean enabled;
   public final Modifier modifier;
   public final int changed;

   public ConfigLambda(long id, String title, boolean selected, boolean enabled, Modifier modifier, int changed) {
      this.id = id;
      this.title = title;
      this.selected = selected;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int flags = ResultUtils.updateChangedFlags(this.changed | 1);
      CanvasComposeUtils.drawSwatchOutline(this.id, this.title, this.selected, this.enabled, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
