/*
 * Holds a capture node, its depth, its viewport bounds in window coordinates and its coordinates
 * in final fields, with a toString that prints all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final Cursor2 coordinates;
    public final int depth;
    public final CaptureNode node;
    public final Bounds viewportBoundsInWindow;

    public ScrollCaptureCandidate(CaptureNode node, int i, Bounds viewportBoundsInWindow, Cursor2 coordinates) {
        this.node = node;
        // The int argument becomes depth unchanged, with no range check.
        this.depth = i;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
