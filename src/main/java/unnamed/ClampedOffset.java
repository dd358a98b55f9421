package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.atomic.AtomicReference;

public final class ClampedOffset implements ScrollConsumer {
    public final byte kind;
    public final boolean inverted;
    public final Object anchor;
    public final MutableState state;

    public ClampedOffset(boolean z) {
        this.kind = 0;
        this.inverted = z;
        this.anchor = new AtomicReference<>(null);
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    }

    /** Kind 0 (a text cursor's animation): the cursor alpha state, as the blink coroutine reads it. */
    public final MutableState getOffsetState() {
        return this.state;
    }

    /** Kind 0: whether the cursor blinks (the flag it was made with). */
    public final boolean getBlinking() {
        return this.inverted;
    }

    /**
     * Takes the anchor rect and a state whose value is a PackedSize.
     */
    public ClampedOffset(boolean z, Rect2 anchor, MutableState state) {
        this.kind = 1;
        this.inverted = z;
        this.anchor = anchor;
        this.state = state;
    }

    @Override // unnamed.ScrollConsumer
    public final long consumeScroll(Bounds bounds, long j, LayoutDirection textDirection, long j2) {
        Rect2 rect = (Rect2) this.anchor;
        float left = rect.left;
        // maxX = container width minus popup width, from the high halves. A negative maxX becomes
        // 0, pinning x at 0. Width 300, popup 100 and left 250 give x = 200.
        float maxX = (float) (int) (((PackedSize) this.state.getValue()).packed >> 32) - (int) (j2 >> 32);
        // x clamped into [0, maxX] in the high half; y below or above the anchor in the low half
        return (long) (int) MathUtil.coerceIn(left, 0.0F, maxX < 0.0F ? 0.0F : maxX) << 32
                | (int) (this.inverted ? rect.bottom : rect.top - (int) (j2 & 0xffffffffL)) & 0xffffffffL;
    }
}
