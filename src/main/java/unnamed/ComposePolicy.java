package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

/**
 * A Compose measure policy under the app's MeasurePolicy2 (ContentColorsKt.colorFor for a Compose
 * alignment, whose callers hold the box policy as a MeasurePolicy2): measuring hands on to it.
 */
public final class ComposePolicy implements MeasurePolicy2 {
    public final MeasurePolicy policy;

    public ComposePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasureResult measurePacked(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        return MeasurePolicyBridge.measureWith(this.policy, scope, (List<Measurable>) measurables, constraints);
    }
}
