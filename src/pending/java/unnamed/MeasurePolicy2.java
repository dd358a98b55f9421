package unnamed;

import java.util.List;

/**
 * The app's measure policy: measures the children in a LayoutScope2 and returns the scope's layout
 * result. Compose's layout runs it through MeasurePolicyBridge, with its scope and children wrapped in
 * the app's types. A policy writes one of the two measure forms; each hands on to the other.
 */
public interface MeasurePolicy2 extends MeasurePolicyBridge {
    default Object measure(LayoutScope2 scope, List measurables, long constraints) {
        return measure((MeasureScope) scope, measurables, constraints);
    }

    default Object measure(MeasureScope scope, List measurables, long constraints) {
        return measure((LayoutScope2) scope, measurables, constraints);
    }

    @Override
    default androidx.compose.ui.layout.MeasureResult measurePacked(androidx.compose.ui.layout.MeasureScope scope,
            List<? extends androidx.compose.ui.layout.Measurable> measurables, long constraints) {
        return (androidx.compose.ui.layout.MeasureResult) measure(new ComposeMeasureScope(scope),
                ComposeMeasurable.wrapAll(measurables), constraints);
    }
}
