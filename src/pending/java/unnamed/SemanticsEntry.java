package unnamed;

import android.graphics.Rect;

/**
 * One entry of the accessibility bridge's current nodes: the semantics node and its bounds on
 * screen, clipped to what is visible.
 */
public final class SemanticsEntry {
    public final SemanticsItem node;
    public final Rect adjustedBounds;

    public SemanticsEntry(SemanticsItem node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
