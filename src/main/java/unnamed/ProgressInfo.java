package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import kotlin.ranges.RangesKt;

/** A progress value on its range (Compose's ProgressBarRangeInfo, from the app's FloatRange). */
public final class ProgressInfo {
    public final ProgressBarRangeInfo info;

    public ProgressInfo(float current, FloatRange range) {
        this.info = new ProgressBarRangeInfo(current, RangesKt.rangeTo(range.start, range.endInclusive), 0);
    }
}
