/*
 * Draws the receiver's own content and then a rectangle over it with the stored brush, offset,
 * size and style, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BoxDrawAction implements Transformer {
    public final PaintBrush brush;

    public final long offset;
    public final long size;
    public final PaintStyle style;


    /**
     * The argument named size is stored as offset, and the argument named height is stored as
     * size.
     */
    public BoxDrawAction(PaintBrush brush, long size, long height, PaintStyle style) {
        this.brush = brush;
        this.offset = size;
        this.size = height;
        this.style = style;
    }

    /** The same, for a style held under the name DrawStyle (SwitchFunction); it is a PaintStyle. */
    public BoxDrawAction(PaintBrush brush, long size, long height, DrawStyle style) {
        this(brush, size, height, (PaintStyle) style);
    }

    @Override
    public final Object transform(Object receiver) {
        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) receiver;
        if (delegatingDrawScope == null) {
            // A null receiver throws a NullPointerException.
            throw null;
        }
        // Content is drawn first, so the rectangle painted next lies on top of it.
        delegatingDrawScope.drawContent2();
        DrawScope.drawRectDefaults(delegatingDrawScope, this.brush, this.offset, this.size, 0.0f, this.style, 0, 104);
        return Unit.INSTANCE;
    }
}
