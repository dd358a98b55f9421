/*
 * Gives a context menu a position tied to an anchor whose coordinates sit in the shared state's
 * drawState. getSize maps the stored offset from the anchor's coordinates into the caller's
 * coordinates, getBounds wraps that point in a Rect, and getState derives a snapshot filter from
 * the same state.
 */
package unnamed;

public final class AnchorPositionProvider implements RenderSource {
    public final DrawModifierHost $anchorModifierState;
    public final long $offset;

    public AnchorPositionProvider(DrawModifierHost state, long offset) {
        this.$anchorModifierState = state;
        this.$offset = offset;
    }

    @Override // unnamed.RenderSource
    public final TextContextMenuData getState() {
        return CanvasDialogs.createSnapshotFilter(this.$anchorModifierState);
    }

    @Override // unnamed.RenderSource
    public final long getSize(DrawScope2 layoutNodeCoordinator) {
        DrawScope2 anchor = (DrawScope2) this.$anchorModifierState.drawState.getValue();
        long position = 0L;
        if (anchor != null) {
            // An anchor that is placed but detached leaves the result at 0L instead of failing.
            if (anchor.isAttached()) {
                position = layoutNodeCoordinator.toLocal(anchor.toGlobal(this.$offset));
            }
        } else {
            Logger2.error("Tried to open context menu before the anchor was placed.");
            ExceptionThrower.throwKsDefault();
        }
        return position;
    }

    @Override // unnamed.RenderSource
    public final Rect getBounds(DrawScope2 layoutCoordinates) {
        return ComposeHelpers.rectOf(getSize(layoutCoordinates), 0L);
    }
}
