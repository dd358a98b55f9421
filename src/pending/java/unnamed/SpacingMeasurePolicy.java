/*
 * Measures every child with the same constraints only to find the tallest one, passes a value
 * built from spacing, the constraint from uu.h(loc), alignment and that height divided by spacing
 * to the function held in drawState, then returns scope.p0 called with zero for its first two
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SpacingMeasurePolicy implements MeasurePolicy {
    public final float spacing;
    public final int alignment;
    public final MutableState drawState;

    public SpacingMeasurePolicy(float spacing, int alignment, MutableState drawState) {
        super();
        this.spacing = spacing;
        this.alignment = alignment;
        this.drawState = drawState;
    }

    @Override
    public final ny0 c(oy0 scope, List list, long loc) {
        ny0 result;
        // Spacing is the divisor of the tallest height: height 30 with spacing 10 gives 3.0, while
        // spacing zero gives Infinity, or NaN for height zero, because float division does not
        // throw.
        float spacing = this.spacing;
        Iterator iter = list.iterator();
        // Every child is measured with the same constraints, built from uu.h(loc).
        if (iter.hasNext()) {
            // Largest measured size among all children
            int width_1 = ((iy0) iter.next()).e(vu.b(0, uu.h(loc), 0, 0, 13)).height;
            while (iter.hasNext()) {
                int width_2 = ((iy0) iter.next()).e(vu.b(0, uu.h(loc), 0, 0, 13)).height;
                if (width_1 < width_2) {
                    width_1 = width_2;
                }
            }

            ((Function1) this.drawState.getValue()).g(a4.p0(new ea1(spacing, uu.h(loc)), this.alignment, ((float) width_1) / spacing));
            // The returned layout is the same whatever the children measured; only the drawState
            // function receives the measurement.
            result = scope.p0(0, 0, r80.e, new o91((byte) 3));
        } else {
            // With no children, fb.r() runs and null is returned.
            fb.r();
            result = null;
        }

        return result;
    }
}
