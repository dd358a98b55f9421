/*
 * Measures every child against a constraint built only from the incoming max width and keeps the
 * widest extent. It then passes GridMath.compute's result for that width to the function in
 * widthState before calling measureScope.layout with zeros.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MaxWidthMeasurePolicy implements MeasureRule {
    public final float spacing;
    public final int columns;
    public final MutableState widthState;

    public MaxWidthMeasurePolicy(
            float spacing, int columns, MutableState widthState) {
        this.spacing = spacing;
        this.columns = columns;
        this.widthState = widthState;
    }

    @Override
    public final MeasureOutcome measure(
            MeasureContext measureScope,
            List measurables,
            long constraints) {
        Iterator iterator = measurables.iterator();
        // With no children, EasingAndChecks.throwEmpty runs, and null is returned only if that
        // call comes back.
        if (!iterator.hasNext()) {
            EasingAndChecks.throwEmpty();
            return null;
        } else {
            // The first child seeds the maximum; extents of 40, 90 and 60 leave 90.
            int maxWidth =
                    ((MeasurableItem)
                                    iterator.next())
                            .measure(ConstraintsFactory.create(0, ConstraintsUtil.maxWidth(constraints), 0, 0, 13))
                            .extent;
            while (iterator.hasNext()) {
                int nextWidth =
                        ((MeasurableItem)
                                        iterator.next())
                                .measure(ConstraintsFactory.create(0, ConstraintsUtil.maxWidth(constraints), 0, 0, 13))
                                .extent;
                if (maxWidth < nextWidth) {
                    maxWidth = nextWidth;
                }
            }

            // The widest extent is divided by spacing, so 90 with spacing 3 gives 30; a spacing of
            // 0 yields infinity or NaN.
            float spacing = this.spacing;
            GridLayoutInfo layoutInfo = new GridLayoutInfo(
                    spacing, ConstraintsUtil.maxWidth(constraints));
            ((Function1) widthState.getValue())
                    .h(GridMath.compute(
                            layoutInfo, columns, (float) maxWidth / spacing));
            PlacementLambda placement = new PlacementLambda(2);
            return measureScope.layout(0, 0, de0.e, placement);
        }
    }
}
