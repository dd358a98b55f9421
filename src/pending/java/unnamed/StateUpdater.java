package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class StateUpdater implements Transformer {

    public final byte kind;
    public final DragGestureTracker owner;

    public StateUpdater(DragGestureTracker tracker, byte kind) {
        this.kind = kind;
        this.owner = tracker;
    }

    @Override
    public Object transform(Object param) {
        // A nonzero kind tracks the node's bounds in root coordinates and resets the tracker
        // whenever they move or resize. Kind 0 returns a cleanup task instead.
        if (this.kind != 0) {
            DrawScope2 drawScope = (DrawScope2) param;
            drawScope.getClass();

            // 0L is the local origin, with both packed float halves at 0.0f.
            long position = drawScope.localToRoot(0L);
            long size = ContextUtils.toSize(drawScope.getSize());
            Rect2 bounds = ComposeHelpers.offsetRect(position, size);

            DragGestureTracker owner = this.owner;
            if (owner.rootBounds.equals(bounds) == false) {
                owner.reset();
            }

            owner.rootBounds = bounds;
            return rb2.a;
        } else {
            DisposableEffectScope router = (DisposableEffectScope) param;
            router.getClass();
            return new CleanupTask2(this.owner, (byte) 10);
        }
    }
}
