/*
 * Captures every argument of one AnimationMath.renderContent call and replays it with the composer
 * it is given. The second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements BinaryFunction {
   public final Object receiver;
   public final Modifier modifier;
   public final Transformer drawBackground;
   public final ColorValue2 shape;
   public final String text;
   public final Transformer content;
   public final ContentSlot style;
   public final int changed;
   public final byte defaults;

   public ComposableWrapper(
      Object receiver,
      Modifier modifier,
      Transformer drawBackground,
      ColorValue2 shape,
      String text,
      Transformer content,
      ContentSlot style,
      int changed,
      int defaults
   ) {
      // Declares two parameters for the Kotlin Lambda base.
      super(2);
      this.receiver = receiver;
      this.modifier = modifier;
      this.drawBackground = drawBackground;
      this.shape = shape;
      this.text = text;
      this.content = content;
      this.style = style;
      this.changed = changed;
      // Only the low 8 bits of defaults are kept, so values above 127 turn negative; for example,
      // 255 is stored as -1.
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer currentComposer = (Composer)composer;
      // The lowest bit is set on the stored changed flags before they pass through
      // ResultUtil.updateChangedFlags, whatever changedArg holds.
      int flags = ResultUtil.updateChangedFlags(this.changed | 1);
      byte defaults = this.defaults;
      AnimationMath.renderContent(this.receiver, this.modifier, this.drawBackground, this.shape, this.text, this.content, this.style, currentComposer, flags, defaults);
      return Unit.INSTANCE;
   }
}
