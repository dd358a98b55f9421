/*
 * Function reference that turns a string into a width in one of two ways chosen by kind: kind 0
 * delegates to TextMeasureUtils.placedCanvasBarTextWidth, any other kind lays the text out and
 * divides its width by rightPadding. The kind also picks which signature the reference reports,
 * with only kind 1 naming the toolbar one.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextWidthFunction extends FunctionReferenceImpl implements Transformer {
   public final byte kind;
   public final CanvasStateHolder measurer;
   public final TextStyle style;
   public final float rightPadding;

   public TextWidthFunction(CanvasStateHolder measurer, TextStyle style, float rightPadding, byte kind) {
      super(1, CanvasComposeUtils.class, "textWidth", kind != 1 ? "PlacedCanvasBar_KoMkP_o$textWidth(Landroidx/compose/ui/text/TextMeasurer;Landroidx/compose/ui/text/TextStyle;FLjava/lang/String;)F" : "ToolbarComponent$textWidth(Landroidx/compose/ui/text/TextMeasurer;Landroidx/compose/ui/text/TextStyle;FLjava/lang/String;)F", 0);
      this.kind = kind;
      this.measurer = measurer;
      this.style = style;
      this.rightPadding = rightPadding;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      float rightPadding = this.rightPadding;
      TextStyle style = this.style;
      CanvasStateHolder measurer = this.measurer;
      Float width;
      if (kind != 0) {
         String text = (String)value;
         // The measured width sits in the upper 32 bits of the packed size
         width = (int)(CanvasStateHolder.buildLayout(measurer, text, style, 1020).size >> 32) / rightPadding;
      } else {
         String text = (String)value;
         width = TextMeasureUtils.placedCanvasBarTextWidth(measurer, style, rightPadding, text);
      }

      return width;
   }
}
