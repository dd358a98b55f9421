package unnamed;

import kotlin.Unit;

/**
 * Places the measured notice bubble above the notice (NoticeDialogLayout kind 1): centred over the
 * notice's span (x, noticeWidth) and kept a margin inside it, its bottom a margin above top (all in
 * pixels).
 */
public final class BubblePlacement implements Transformer {
    public final PlacedItem placed;
    public final float x;
    public final float noticeWidth;
    public final float top;
    public final float margin;

    public BubblePlacement(PlacedItem placed, float x, float noticeWidth, float top, float margin) {
        this.placed = placed;
        this.x = x;
        this.noticeWidth = noticeWidth;
        this.top = top;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object scope) {
        float left = this.x + (this.noticeWidth - this.placed.width) / 2.0F;
        left = Math.max(this.x + this.margin, Math.min(left, this.x + this.noticeWidth - this.margin - this.placed.width));
        float bubbleTop = this.top - this.margin - this.placed.height;
        PlacementScope.placeAtOffset((PlacementScope) scope, this.placed, Math.round(left), Math.round(bubbleTop));
        return Unit.INSTANCE;
    }
}
