/*
 * Keeps one system gesture exclusion rectangle on the host View in line with this node's layout.
 * In mode 0, each layout change rounds the node's root-space bounds to an integer Rect and calls
 * updateExclusionRect. That method rebuilds the view's list: it copies the current rects, removes
 * the one this node added last and appends the new one. Attach and detach pass null, so only the
 * removal happens. In any other mode the exclusionRect field holds a Transformer that receives the
 * layout coordinates instead.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

public final class GestureExclusionNode extends ModifierNode implements FrameCallback {

    public final byte mode;
    // holds the current exclusion rect, or a layout callback when mode is not 0
    public Object exclusionRect;

    public GestureExclusionNode(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onAttach() {
        if (this.mode == 0) {
            this.updateExclusionRect((Rect) null);
        }
    }

    @Override
    public final void onDetach() {
        if (this.mode == 0)  {
            // Passing null removes this node's rect from the view's list.
            this.updateExclusionRect((Rect) null);
        }
    }

    public final void updateExclusionRect(Rect rect) {

        // Starts with room for 16 entries; insertAll then appends the view's current rects at the
        // end.
        final ObjectArrayList exclusionRects = new ObjectArrayList(new Rect[16]);

        View v = CanvasHelpers.requireView(this);
        List<Rect> exclusionRects1 = v.getSystemGestureExclusionRects();
        exclusionRects.insertAll(exclusionRects.size, exclusionRects1);

        Rect old = (Rect) this.exclusionRect;
        if (old != null) {
            exclusionRects.remove(old);
        }

        // An empty rect, such as one of zero width, is not added to the list, but it is still
        // recorded below.
        if (rect != null && !rect.isEmpty()) {
            exclusionRects.add(rect);
        }

        View v2 = CanvasHelpers.requireView(this);
        v2.setSystemGestureExclusionRects(exclusionRects.asList());

        // Recording the rect passed in, including null, tells the next call which entry to remove.
        this.exclusionRect = rect;
    }

    @Override
    public final void onLayoutChanged(Cursor2 coordinates) {

        if (this.mode != 0) {
             ((Transformer) this.exclusionRect).transform(coordinates);
        }
        else {

            // Bounds are taken in the root's coordinate space, and the rounding below turns, for
            // example, left 10.6 into 11.
            Rect2 bounds = Closeables.rootOf(coordinates).boundsOf(coordinates, true);
            int left = ScopeUtils.roundToInt(bounds.left);
            int top = ScopeUtils.roundToInt(bounds.top);
            int right = ScopeUtils.roundToInt(bounds.right);
            int down = ScopeUtils.roundToInt(bounds.bottom);

            Rect rect = new Rect(left, top, right, down);

            this.updateExclusionRect(rect);
        }
    }
}
