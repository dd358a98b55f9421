/*
 * A measurer that reads a WidthSpec from cursor slot 1 and a StepInfo from slot 0, then emits the
 * WidthSpec with its resolved value inside a single block; DEFAULT is a shared instance.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public final class SeparatorLayout extends BaseMeasurer {
    public static final SeparatorLayout DEFAULT = new SeparatorLayout(0, 2, 1);

    public SeparatorLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(ReadCursor readCursor, ListEditor listEditor, MeasureScope measureScope, LayoutConstraints layoutConstraints, ItemSource3 itemSource3) {
        WidthSpec widthSpec = (WidthSpec) readCursor.objectAt(1);
        StepInfo stepInfo = (StepInfo) readCursor.objectAt(0);
        measureScope.beginBlock();
        measureScope.emit(widthSpec, widthSpec.resolve(stepInfo));
        measureScope.endBlock();
    }
}
