/*
 * Shared measurer whose layout ignores the cursor, editor and item source and only measures the
 * scope's own target through a LazyListMeasureLambda carrying the given constraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class DefaultLayoutModifier extends BaseMeasurer {
    public static final DefaultLayoutModifier DEFAULT = new DefaultLayoutModifier(0, 0, 3);

    @Override
    public final void layout(ReadCursor readCursor, ListEditor listEditor, MeasureScope measureScope, LayoutConstraints layoutConstraints, ItemSource3 itemSource3) {
        measureScope.measureWith(measureScope.measureTarget, new LazyListMeasureLambda(layoutConstraints, measureScope, (byte) 17));
    }

    public DefaultLayoutModifier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
