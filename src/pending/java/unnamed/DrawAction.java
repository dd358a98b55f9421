/*
 * Deferred drawing step with two jobs picked by mode: mode zero paints a small rounded bar on a
 * canvas, and any other mode computes a rounded tab offset. The shared fields are cast differently
 * per mode: in mode zero they are Paint, Canvas and a FloatRef progress; otherwise they are a
 * CanvasHost, a key string and an animated fraction supplier.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import art.capycanvas.CanvasHost;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DrawAction implements Action {
    public final byte mode;
    public final Object target;
    public final int index;
    public final Object secondary;
    public final float size;
    public final Object extra;

    public DrawAction(Object target, int index, Object secondary, float size, Object extra, byte mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.secondary = secondary;
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final Object execute() {
        float weight = 0.0f;
        final int index = this.index;
        final float size = this.size;
        final Object extra = this.extra;
        final Object obj = this.secondary;
        final byte mode = this.mode;
        final Object obj2 = this.target;
        if (mode != 0) {
            final CanvasHost canvasHost = (CanvasHost)obj2;
            final String s = (String)obj;
            final ValueSupplier animatedValue = (ValueSupplier)extra;
            final WorkspaceGeometry workspaceGeometry = (WorkspaceGeometry)canvasHost.workspaceGeometry.getValue();
            TabSelection tabSlot;
            // The workspace tab counts only when its index equals this action's index; otherwise
            // tabSlot is null and weight stays 0.
            if (workspaceGeometry != null && (tabSlot = workspaceGeometry.tab) != null && tabSlot.index == index) {
                tabSlot = workspaceGeometry.tab;
            }
            else {
                tabSlot = null;
            }
            // A matching key uses the tab's own value and a different key uses the animated value;
            // weight 0.25 with size 40 gives round(10.0), so 10.
            if (StringUtils.sameAs((Object)((tabSlot != null) ? tabSlot.key : null), s)) {
                weight = tabSlot.value;
            }
            else if (tabSlot != null) {
                weight = ((Number)animatedValue.get()).floatValue();
            }
            return (float)ModifierUtils.round(weight * size);
        }
        final Paint paint = (Paint)obj2;
        final Canvas canvas = (Canvas)obj;
        final Ref.FloatRef animationProgress = (Ref.FloatRef)extra;
        final List listOf = CollectionUtils.listOf(new androidx.compose.ui.graphics.Color[] { ColorValue.box(SharedUtils.color(0.93f, 0.31f, 0.36f, 0.0f, 24)), ColorValue.box(SharedUtils.color(0.25f, 0.73f, 0.43f, 0.0f, 24)), ColorValue.box(SharedUtils.color(0.29f, 0.56f, 0.98f, 0.0f, 24)) });
        // index picks one of the three colors, so it must be 0, 1 or 2.
        paint.setColor(SharedUtils.toArgb(ColorValue.unbox((androidx.compose.ui.graphics.Color) listOf.get(index))));
        // The bar is size wide, centred on x = 0, and rises 0.76 per unit of progress; size 10 at
        // progress 1 spans x from -5 to 5 and y from -7.6 to 2.4.
        canvas.drawRoundRect(-size * 0.5f, animationProgress.element * -0.76f, size * 0.5f, animationProgress.element * -0.76f + size, 2.0f, 2.0f, paint);
        return Unit.INSTANCE;
    }
}
