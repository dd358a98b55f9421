package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The range of items near the first visible one that a lazy list keeps ready (Compose's
 * LazyLayoutNearestRangeState): f is the first visible item the range was worked out for, e the
 * range, from 100 items before to 130 after the first visible item rounded down to a multiple of 30.
 */
public final class ft0 {
    public int f;
    public final MutableState e;

    public ft0(int firstVisibleItem) {
        this.f = firstVisibleItem;
        int start = firstVisibleItem / 30 * 30;
        this.e = SnapshotStateKt.mutableStateOf(StateFactory.range(Math.max(start - 100, 0), start + 130),
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
