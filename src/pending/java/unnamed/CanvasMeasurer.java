/*
 * Measures a child at a size derived from a panel's bounds on a CanvasHost, scaled and padded, and
 * lays it out at that same size. When the panel has no bounds, the size is 0 by 0, which still
 * passes the sign check.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.jvm.functions.Function3;

// Measures the child at the panel's scaled bounds plus the padding on each side.
public final class CanvasMeasurer implements ContentFunction {
    public final CanvasHost host;
    public final PanelState panel;
    public final int padding;
    public final float scale;

    public CanvasMeasurer(CanvasHost canvasHost, PanelState layoutState, int i, float f) {
        this.host = canvasHost;
        this.panel = layoutState;
        this.padding = i;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope2 measure = (LayoutScope2) obj;
        iy0 measurable = (iy0) obj2;
        Rect2 bounds = PanelLayout.boundsOf(this.host, this.panel);
        int width;
        int height;
        if (bounds != null) {
            float width2 = bounds.right - bounds.left;
            float f = this.scale;
            int scaledWidth = ScopeUtils.roundToInt(width2 * f);
            int i = this.padding;
            // Padding counts twice, once per side: bounds 100 wide, scale 1.5 and padding 8 give
            // 150 + 16 = 166.
            width = (i << 1) + scaledWidth;
            height = (i << 1) + ScopeUtils.roundToInt((bounds.bottom - bounds.top) * f);
        } else {
            width = 0;
            height = 0;
        }
        // Sign bits: true when width or height is negative
        if ((~width & ~height) >= 0) {
            Requirements.illegalArgument("width and height must be >= 0");
        }
        // The same width is passed twice and the same height twice, and layout below reports those
        // dimensions whatever the placeable measures.
        long constraints = ConstraintFactory.fixed(width, width, height, height);
        LayoutBox placeable = measurable.e(constraints);
        PlaceAction placement = new PlaceAction(placeable, (byte) 2);
        return measure.layout(width, height, EmptyAlignments.INSTANCE, placement);
    }
}
