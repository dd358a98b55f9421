/*
 * Draws its text shifted up so the top of the first line's glyph ink sits at the view's top edge,
 * with font padding off and horizontal centering.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.widget.TextView;

public final class BaselineTextView extends TextView {
   public final Rect textBounds = new Rect();

   public BaselineTextView(Context context) {
      super(context);
      this.setIncludeFontPadding(false);
      this.setGravity(1);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Layout layout = this.getLayout();
      int end;
      if (layout != null) {
         end = layout.getLineEnd(0);
      } else {
         end = this.getText().length();
      }

      Paint paint = this.getPaint();
      String text = this.getText().toString();
      Rect bounds = this.textBounds;
      paint.getTextBounds(text, 0, end, bounds);
      int saveCount = canvas.save();
      // bounds.top is measured from the baseline and is negative above it: with baseline 40 and
      // top -30 the shift is -40 + 30 = -10, moving the ink top from y 10 to 0.
      canvas.translate(0.0F, -((float)this.getBaseline()) - (float)bounds.top);
      super.onDraw(canvas);
      canvas.restoreToCount(saveCount);
   }
}
