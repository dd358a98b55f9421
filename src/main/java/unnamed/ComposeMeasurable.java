package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import java.util.ArrayList;
import java.util.List;

/**
 * A child of a Compose layout as the app's measure policies take it (only its intrinsics while
 * intrinsics are asked); measure gives a ComposeBox.
 */
public final class ComposeMeasurable implements LayoutChild, MeasureLookup {
    public final IntrinsicMeasurable measurable;

    public ComposeMeasurable(IntrinsicMeasurable measurable) {
        this.measurable = measurable;
    }

    static List wrapAll(List<? extends IntrinsicMeasurable> measurables) {
        ArrayList wrapped = new ArrayList(measurables.size());
        for (IntrinsicMeasurable measurable : measurables) {
            wrapped.add(new ComposeMeasurable(measurable));
        }
        return wrapped;
    }

    static List unwrapAll(List measurables) {
        ArrayList unwrapped = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            unwrapped.add(((ComposeMeasurable) measurable).measurable);
        }
        return unwrapped;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public PlaceableSize measure(long constraints) {
        return new ComposeBox(MeasurePolicyBridge.measure((Measurable) measurable, constraints));
    }
}
