/*
 * Keeps a scroll offset, stored in size, for content of extent after shown in a viewport of extent
 * before. layout stores the overflow, after minus before, in offset. When the left or top of the
 * rectangle passed as paddingValues changes, layout moves size just enough to bring that
 * rectangle's span on the orientation's axis into view. It then clamps size to the overflow and
 * records before in lastIndex.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.Orientation;
public final class DividerState {
    public static final StateSaver SAVER = ComposeRuntime.saverOf(new SaverLambda((byte) 18), new TransformDispatcher(
        (byte) 17));
    public final GestureStateHolder size;
    public final GestureStateHolder offset;
    public final StepSelector lastIndex;
    public HapticFeedback contentPadding;
    public long scrollPosition;
    public final MutableState anchor;

    public DividerState(Orientation orientation, float size) {
        this.size = new GestureStateHolder(size);
        offset = new GestureStateHolder(0f);
        lastIndex = new ParcelableIntState(0);
        this.contentPadding = HapticFeedback.ZERO;
        this.scrollPosition = SelectionKey.ZERO;
        androidx.compose.runtime.SnapshotMutationPolicy noIndex = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.anchor = new MutableFlag(orientation, noIndex);
    }

    public final void layout(Orientation orientation, HapticFeedback paddingValues, int before,
                             int after) {
        float totalSize = (float) (after - before);

        offset.setFloatValue(totalSize);

        float start = paddingValues.left;
        float end = paddingValues.top;
        float lastStart = contentPadding.left;
        float lastEnd = contentPadding.top;

        // Only left and top are compared with the previous rectangle, so a change in right or
        // bottom alone leaves size as it was.
        if ((start != lastStart) || (end != lastEnd)) {
            GestureStateHolder state = size;

            float startOrEnd;
            if (orientation == Orientation.Vertical) {
                startOrEnd = paddingValues.bottom;
                start = end;
            } else {
                startOrEnd = paddingValues.right;
            }

            float sizePx = state.getFloatValue();
            float visibleSize = before;
            // Example, horizontal, with before 100 and size 50. A rectangle spanning 120 to 180
            // ends past 150, so the diff is 30 and size becomes 80. A rectangle spanning 20 to 60
            // starts before 50 and is 40 long, not over 100, so the diff is -30 and size becomes
            // 20.
            float displaceableSize = sizePx + visibleSize;

            float currentOrDiff = 0.0f;
            if (startOrEnd > displaceableSize) {
                currentOrDiff = startOrEnd - displaceableSize;
            } else if (start < sizePx) {
                float d = startOrEnd - start;
                if (d > visibleSize) {
                    currentOrDiff = startOrEnd - displaceableSize;
                } else if (d <= visibleSize) {
                    currentOrDiff = start - sizePx;
                }
            }

            float newSize = currentOrDiff + sizePx;
            state.setFloatValue(newSize);

            contentPadding = paddingValues;
        }

        GestureStateHolder state = size;

        // This runs on every pass, so shrinking content pulls size back: 80 with an overflow of 60
        // becomes 60.
        state.setFloatValue(MathUtil.coerceIn(state.getFloatValue(), 0.0F, totalSize));

        lastIndex.setIntValue(before);
    }
}
