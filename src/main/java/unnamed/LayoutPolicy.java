package unnamed;

import java.util.List;

/**
 * A measure policy written in its layout form: layout measures the children in a LayoutScope2
 * against the packed constraints and returns the scope's layout result. Compose reaches it through
 * MeasurePolicy2's measure, which hands on to layout.
 */
public interface LayoutPolicy extends MeasurePolicy2 {
    Object layout(LayoutScope2 scope, List children, long constraints);

    @Override
    default Object measure(LayoutScope2 scope, List measurables, long constraints) {
        return layout(scope, measurables, constraints);
    }
}
