/*
 * Character span that writes fixed underline and strike-through flags onto the paint on every
 * draw; false clears a flag set by earlier spans rather than leaving it in place.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
   public final boolean underline;
   public final boolean strikeThrough;


   public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
      this.underline = underline;
      this.strikeThrough = strikeThrough;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      textPaint.setUnderlineText(this.underline);
      textPaint.setStrikeThruText(this.strikeThrough);
   }
}
