/*
 * Answers one of three questions about a LazyListState, chosen by the mode byte each time invoke()
 * runs. Mode 0 returns the total item count, and mode 1 returns the first visible item index. Any
 * other mode returns a ValuePair of an estimated scroll offset and the scrollable length beyond
 * the viewport. Both of those estimates assume every item has the average size of the visible
 * ones.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class GestureAction implements Action {
    public final LazyListState gesture;
    public final byte mode;

    public GestureAction(LazyListState gesture, byte b) {
        this.mode = b;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke() {
        LazyListState gesture = this.gesture;
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                LazyListLayoutInfo layoutState = gesture.getLayoutInfo();
                List list = layoutState.getVisibleItemsInfo();
                float f = 0.0f;
                // With no visible items the average stays 0. The offset then reduces to the first
                // item's scroll offset, and the remaining length becomes 0 for any non-negative
                // viewport length.
                if (list.isEmpty()) {
                    f = 0.0f;
                } else {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        i += ((LazyListItemInfo) it.next()).getSize();
                    }
                    // Average of the visible item sizes; for example, sizes 100, 120 and 140 give
                    // 120.
                    f = (float) i / list.size();
                }
                // Estimated distance scrolled: the number of items before the first visible one
                // times the average, plus how far that item is scrolled. For example, index 5,
                // average 120 and offset 30 give 630.
                Float offset = (gesture.getFirstVisibleItemIndex() * f) + gesture.getFirstVisibleItemScrollOffset();
                // Estimated content length minus viewport length, clamped at zero next, so a list
                // that fits reports 0.
                float overflow = (layoutState.getTotalItemsCount() * f) - (layoutState.getViewportEndOffset() - layoutState.getViewportStartOffset());
                Float remaining = !(overflow < 0.0f) ? overflow : 0.0f;
                return new ValuePair(offset, remaining);
            }
            return Integer.valueOf(gesture.getFirstVisibleItemIndex());
        }
        return Integer.valueOf(gesture.getLayoutInfo().getTotalItemsCount());
    }
}
