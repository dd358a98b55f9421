package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PairConsumer2 implements BinaryFunction {
   public final byte kind;
   public final Elevation elevation;
   public final ContentSlot content;

   public PairConsumer2(Elevation elevation, ContentSlot content, byte kind) {
      this.kind = kind;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object apply2(Object composer, Object flags) {
      Unit unit = Unit.INSTANCE;
      ContentSlot content = this.content;
      byte kind = this.kind;
      Elevation elevation = this.elevation;
      Composer currentComposer = (Composer) composer;
      if (kind != 0) {
         CanvasComposeKt.BoxWithContent(elevation, content, currentComposer, xf1.K(49));
      } else {
         xf1.b(elevation, content, currentComposer, xf1.K(49));
      }

      return unit;
   }
}
