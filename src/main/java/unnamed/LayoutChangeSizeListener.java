/*
 * Turns each layout change of a view into a PackedSize written to the given state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.View;

/**
 * Publishes the view's laid-out size, packed into a single long, to a state holder.
 */
public final class LayoutChangeSizeListener implements View.OnLayoutChangeListener {
    public final MutableState valueState;

    public LayoutChangeSizeListener(MutableState valueState) {
        this.valueState = valueState;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        // Width goes in the high 32 bits and height in the low 32 bits, and the mask stops a
        // negative height from sign-extending over the width. For 1080 by 1920 the value is 1080
        // << 32 | 1920. A new PackedSize is set on every callback, even when the size has not
        // changed.
        long packed = (((long) width) << 32) | (((long) height) & 0xFFFFFFFFL);
        valueState.setValue(new PackedSize(packed));
    }
}
