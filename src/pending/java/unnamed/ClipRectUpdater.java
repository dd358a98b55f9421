/*
 * Turns a content rectangle into a pixel clip rectangle on a ColorState, and can first publish the
 * selection's end rectangle as the panel's visible rectangle.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class ClipRectUpdater implements Action {
    public final long size;

    public final boolean hasSelection;

    public final boolean notifyEnabled;

    public final LazyListIntervals selection;

    public final BoundsRect bounds;

    public final PanelStateHolder state;

    public final ColorState holder;

    public final float scale;

    public ClipRectUpdater(
            boolean hasSelection,
            boolean notifyEnabled,
            LazyListIntervals selection,
            BoundsRect bounds,
            PanelStateHolder state,
            long size,
            ColorState holder,
            float scale
    ) {
        this.hasSelection = hasSelection;
        this.notifyEnabled = notifyEnabled;
        this.selection = selection;
        this.bounds = bounds;
        this.state = state;
        this.size = size;
        this.holder = holder;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        MutableState gestureConfig = holder.clipRect;
        // The selection's end rectangle is stored in visibleRect only when both flags are set and
        // a selection with an end exists.
        if (hasSelection && notifyEnabled && selection != null) {
            BoundsRect selectedRect = (BoundsRect) selection.end;
            if (selectedRect != null) {
                state.visibleRect.setValue(selectedRect);
            }
        }
        BoundsRect rect = bounds;
        if (rect != null) {
            float top = rect.top;
            float left = rect.left;
            // Left and top are scaled and rounded, while right and bottom add the rounded scaled
            // width and height; all four are then clamped to the integer size packed in size.
            // Example: bounds (10, 20, 50, 60), scale 2 and size 90 by 100 give (20, 40, 90, 100).
            float scaledLeft = ScopeProvider.roundToPixel(left * scale);
            float scaledTop = ScopeProvider.roundToPixel(top * scale);
            float scaledRight = ScopeProvider.roundToPixel((rect.right - left) * scale) + scaledLeft;
            float scaledBottom = ScopeProvider.roundToPixel((rect.bottom - top) * scale) + scaledTop;
            long size2 = size;
            float maxWidth = (int) (size2 >> 32);
            float maxHeight = (int) (size2 & 4294967295L);
            BoundsRect clipped = new BoundsRect(Math.max(scaledLeft, 0.0f), Math.max(scaledTop, 0.0f), Math.min(scaledRight, maxWidth), Math.min(scaledBottom, maxHeight));
            // Every empty result becomes ZERO, and the state is written only when the new
            // rectangle differs, so repeat calls with the same input leave it untouched.
            if (clipped.isEmpty()) {
                clipped = BoundsRect.ZERO;
            }
            BoundsRect value = (BoundsRect) gestureConfig.getValue();
            if (!Objects2.areEqual(value, clipped)) {
                gestureConfig.setValue(clipped);
            }
        }
        return VoidResult.INSTANCE;
    }
}
