/*
 * Draw callback for a circular progress spinner. It turns progressState into a sweep, converts a
 * gap length into degrees of the circle, rotates the canvas about its center by startState plus
 * endState, and draws the progress sweep in trackColor and the rest of the circle in arcColor.
 * Both arcs share one stroke style. The canvas save is undone in a finally block, so the rotation
 * does not outlast the call even when drawing throws.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/**
 * Draws the indicator arc and the remaining track, rotated by the current start angle.
 */
public final class ArcSpinnerDrawer implements Transformer {
    public final StateHolder progressState;
    /**
     * Any non-zero value adds spacing to the gap, but only when the drawing area is at least as
     * wide as it is tall.
     */
    public final int segment;
    public final float baseAngle;
    public final float spacing;
    public final StateHolder startState;
    public final StateHolder endState;
    public final long arcColor;
    public final Paint2 strokeStyle;
    public final long trackColor;

    public ArcSpinnerDrawer(
            StateHolder progressState,
            int segment,
            float baseAngle,
            float spacing,
            StateHolder startState,
            StateHolder endState,
            long arcColor,
            Paint2 strokeStyle,
            long trackColor
    ) {
        this.progressState = progressState;
        this.segment = segment;
        this.baseAngle = baseAngle;
        this.spacing = spacing;
        this.startState = startState;
        this.endState = endState;
        this.arcColor = arcColor;
        this.strokeStyle = strokeStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long arcColor = this.arcColor;
        Paint2 strokeStyle = this.strokeStyle;
        long trackColor = this.trackColor;
        DrawScope drawScope = (DrawScope) obj;
        float sweepAngle = ((Number) this.progressState.getValue()).floatValue() * 360.0f;
        int segment = this.segment;
        float baseAngle = this.baseAngle;
        // The gap only widens when the drawing area is not taller than it is wide
        float gapAngle = (segment != 0 && !(Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 4294967295L)) > Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)))) ? baseAngle + this.spacing : baseAngle;
        // Turns the gap length into degrees of the circumference, which is the width in dp times
        // pi: a 4 dp gap on a 100 dp wide area gives 4 / 314.16 * 360, about 4.58 degrees.
        float sweepAngleGap = gapAngle / (float) (DrawScopes.toDp(drawScope, Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32))) * 3.141592653589793d) * 360.0f;
        float startAngle = ((Number) this.startState.getValue()).floatValue();
        float sweepAngle2 = ((Number) this.endState.getValue()).floatValue();
        float floatValue = startAngle + sweepAngle2;
        long center = DrawScopes.center(drawScope);
        DrawContext s = drawScope.getDrawContext();
        long size2 = DrawScopes.contextSize(s);
        s.getCanvas().save();
        try {
            DrawScopes.rotate(s, floatValue, center);
            // Clamping the gap to the sweep makes it vanish at zero progress. At progress 0.25
            // with a 4.58 degree gap, this arc starts at 94.58 and sweeps 260.84, which leaves one
            // gap on each side of the progress arc.
            ProgressIndicator.drawArc(drawScope, Math.min(sweepAngle, sweepAngleGap) + sweepAngle, (360.0f - sweepAngle) - (Math.min(sweepAngle, sweepAngleGap) * 2.0f), arcColor, strokeStyle);
            ProgressIndicator.drawArc(drawScope, 0.0f, sweepAngle, trackColor, strokeStyle);
        } finally {
            ComposerHelper.restoreCanvas(s, size2);
        }
        return Unit.INSTANCE;
    }
}
