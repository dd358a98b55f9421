package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Measurable;

import androidx.compose.ui.layout.MeasureScope;

public interface LayoutMeasureNode extends MeasureBase {
    /**
     * constraints carries the layout constraints packed into one long.
     */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
