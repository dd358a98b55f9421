package unnamed;

import androidx.compose.ui.layout.Measurable;
import java.util.ArrayList;
import java.util.List;

/**
 * A child of a Compose layout as the app's measure policies take it; measure gives a ComposeBox.
 */
public final class ComposeMeasurable implements LayoutChild, MeasureLookup {
    public final Measurable measurable;

    public ComposeMeasurable(Measurable measurable) {
        this.measurable = measurable;
    }

    static List wrapAll(List<? extends Measurable> measurables) {
        ArrayList wrapped = new ArrayList(measurables.size());
        for (Measurable measurable : measurables) {
            wrapped.add(new ComposeMeasurable(measurable));
        }
        return wrapped;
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
    public LayoutBox measure(long constraints) {
        return new ComposeBox(MeasurePolicyBridge.measure(measurable, constraints));
    }
}
