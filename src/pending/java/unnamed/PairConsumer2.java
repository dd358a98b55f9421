package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PairConsumer2 implements BinaryFunction {
   public final byte kind;
   public final Modifier elevation;
   public final ContentSlot content;

   public PairConsumer2(Modifier elevation, ContentSlot content, byte kind) {
      this.kind = kind;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object apply2(Object composer, Object flags) {
      Unit unit = Unit.INSTANCE;
      ContentSlot content = this.content;
      byte kind = this.kind;
      Modifier elevation = this.elevation;
      Composer currentComposer = (Composer) composer;
      if (kind != 0) {
         CanvasComposeKt.BoxWithContent(elevation, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(49));
      } else {
         xf1.b(elevation, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(49));
      }

      return unit;
   }
}
