package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Transformer {

    public final byte kind;
    public final DragGestureTracker owner;

    public StateUpdater(DragGestureTracker tracker, byte kind) {
        this.kind = kind;
        this.owner = tracker;
    }

    /** The state kinds 20 and 21 set (the profile library's query text and its import flag, LibrarySearchContent). */
    public MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this((DragGestureTracker) null, (byte) kind);
        this.state = state;
    }

    @Override
    public Object transform(Object param) {
        // Kinds 20 and 21: the value handed in (the typed query, the import flag) goes into the state.
        if (this.state != null) {
            this.state.setValue(param);
            return rb2.a;
        }
        // A nonzero kind tracks the node's bounds in root coordinates and resets the tracker
        // whenever they move or resize. Kind 0 returns a cleanup task instead.
        if (this.kind != 0) {
            DrawScope2 drawScope = (DrawScope2) param;
            drawScope.getClass();

            // 0L is the local origin, with both packed float halves at 0.0f.
            long position = drawScope.localToRoot(0L);
            long size = ContextUtils.toSize(drawScope.getSize());
            HapticFeedback bounds = HapticFeedback.of(ComposeHelpers.offsetRect(position, size));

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
