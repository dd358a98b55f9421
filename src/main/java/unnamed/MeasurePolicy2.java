package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import java.util.List;

/**
 * The app's measure policy: measures the children in a LayoutScope2 and returns the scope's layout
 * result. Compose's layout runs it through MeasurePolicyBridge, with its scope and children wrapped in
 * the app's types. A policy writes one of the two measure forms; each hands on to the other. The
 * intrinsic sizes are Compose's (measured through measure) unless a policy writes its own.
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

    default int measureMinIntrinsicWidth(LayoutScope scope, List measurables, int height) {
        return MeasurePolicyBridge.super.minIntrinsicWidth(((ComposeMeasureScope) scope).scope, ComposeMeasurable.unwrapAll(measurables), height);
    }

    default int measureMinIntrinsicHeight(LayoutScope scope, List measurables, int width) {
        return MeasurePolicyBridge.super.minIntrinsicHeight(((ComposeMeasureScope) scope).scope, ComposeMeasurable.unwrapAll(measurables), width);
    }

    default int measureMaxIntrinsicWidth(LayoutScope scope, List measurables, int height) {
        return MeasurePolicyBridge.super.maxIntrinsicWidth(((ComposeMeasureScope) scope).scope, ComposeMeasurable.unwrapAll(measurables), height);
    }

    default int measureMaxIntrinsicHeight(LayoutScope scope, List measurables, int width) {
        return MeasurePolicyBridge.super.maxIntrinsicHeight(((ComposeMeasureScope) scope).scope, ComposeMeasurable.unwrapAll(measurables), width);
    }

    @Override
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        return measureMinIntrinsicWidth(new ComposeMeasureScope(scope), ComposeMeasurable.wrapAll(measurables), height);
    }

    @Override
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        return measureMinIntrinsicHeight(new ComposeMeasureScope(scope), ComposeMeasurable.wrapAll(measurables), width);
    }

    @Override
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        return measureMaxIntrinsicWidth(new ComposeMeasureScope(scope), ComposeMeasurable.wrapAll(measurables), height);
    }

    @Override
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        return measureMaxIntrinsicHeight(new ComposeMeasureScope(scope), ComposeMeasurable.wrapAll(measurables), width);
    }
}
