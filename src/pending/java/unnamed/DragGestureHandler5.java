/*
 * Tracks a selection drag and feeds it to an EditorStore. onDragStart records the start anchor
 * and, when velocitySource yields a valid layout, begins an update at the start position and
 * remembers the layout's position. onDrag adds deltas to totalOffset and, when the store accepts
 * the update, commits the new position and clears the added deltas. onDragEnd and onCancel end the
 * update when DragChecks.check passes for the store and positionSource's value, then reset both
 * positions to the unset marker.
 */
package unnamed;


public final class DragGestureHandler5 implements InputListener {
    public final EditorStore dragDetector;
    /**
     * Layout position from positionOf(0) at the last accepted update, used to cancel out layout
     * movement from the drag.
     */
    public long lastPosition;
    public final ValueSource positionSource;
    /**
     * Resolver passed to beginUpdate and update; each onDragStart replaces it.
     */
    public SelectionResolver startAnchor;
    /**
     * Position of the last update the store accepted, starting at the drag's start position.
     */
    public long totalDrag;
    /**
     * Drag deltas received since the last accepted update.
     */
    public long totalOffset;
    public final ValueSource velocitySource;

    public DragGestureHandler5(ValueSource positionSource, ValueSource velocitySource, EditorStore dragDetector) {
        this.positionSource = positionSource;
        this.velocitySource = velocitySource;
        this.dragDetector = dragDetector;
        // packed pair of NaN coordinates: no position yet
        this.totalDrag = 9205357640488583168L;
        this.lastPosition = 9205357640488583168L;
        this.totalOffset = 0L;
        // Start anchor until onDragStart replaces it.
        this.startAnchor = LayoutKind.Start;
    }

    @Override
    public final void onDragStart(long j, SelectionResolver adjustment) {
        this.startAnchor = adjustment;
        // A null layout skips beginUpdate but still reaches the totalOffset check below, while a
        // present but invalid layout returns at once.
        DrawScope2 selectableLayout = (DrawScope2) this.velocitySource.get();
        if (selectableLayout != null) {
            if (!selectableLayout.isValid()) {
                return;
            }
            SelectionResolver selectionMode = this.startAnchor;
            this.dragDetector.beginUpdate(selectableLayout, j, selectionMode, true);
            long startOffset = j;
            this.totalDrag = startOffset;
            long positionInRoot = selectableLayout.positionOf(0L);
            this.lastPosition = positionInRoot;
        }
        long longValue = ((Number) this.positionSource.get()).longValue();
        // totalOffset goes back to zero only when the check passes.
        if (DragChecks.check(this.dragDetector, longValue)) {
            this.totalOffset = 0L;
        }
    }

    @Override
    public final void onDrag(long j) {
        DrawScope2 selectableLayout = (DrawScope2) this.velocitySource.get();
        if (selectableLayout != null && selectableLayout.isValid()) {
            long longValue = ((Number) this.positionSource.get()).longValue();
            if (DragChecks.check(this.dragDetector, longValue)) {
                long dragPosition = j;
                this.totalOffset = Offset.plus(this.totalOffset, dragPosition);
                long positionInRoot = selectableLayout.positionOf(0L);
                // containerOffset is how far the layout moved since the last accepted update. For
                // example, totalDrag (10,10), totalOffset (5,0) and a move of (2,0) give (13,10).
                long containerOffset = Offset.minus(positionInRoot, this.lastPosition);
                long update = Offset.plus(this.totalDrag, this.totalOffset);
                long unconsumedDelta = Offset.minus(update, containerOffset);
                EditorStore store = this.dragDetector;
                long previous = this.totalDrag;
                SelectionResolver anchor = this.startAnchor;
                long currentDrag = previous;
                // When update returns false, totalDrag, lastPosition and totalOffset all stay as
                // they are, so the next delta adds onto the rejected one.
                if (store.update(selectableLayout, unconsumedDelta, currentDrag, anchor, true)) {
                    this.totalDrag = unconsumedDelta;
                    long positionInRoot2 = selectableLayout.positionOf(0L);
                    this.lastPosition = positionInRoot2;
                    this.totalOffset = 0L;
                }
            }
        }
    }

    @Override
    public final void onDragEnd() {
        long longValue = ((Number) this.positionSource.get()).longValue();
        EditorStore store = this.dragDetector;
        if (DragChecks.check(store, longValue)) {
            store.endUpdate();
        }
        // Both positions return to the unset marker; totalOffset is not reset here.
        this.totalDrag = 9205357640488583168L;
        this.lastPosition = 9205357640488583168L;
    }

    @Override
    public final void onPress() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onCancel() {
        long longValue = ((Number) this.positionSource.get()).longValue();
        EditorStore store = this.dragDetector;
        if (DragChecks.check(store, longValue)) {
            store.endUpdate();
        }
        // Same cleanup as onDragEnd.
        this.totalDrag = 9205357640488583168L;
        this.lastPosition = 9205357640488583168L;
    }
}
