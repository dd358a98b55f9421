package unnamed;

import androidx.compose.ui.layout.PinnableContainer;

/**
 * Keeps a focused item composed while it is out of view: acquire pins the item's pinnable
 * container (the one its node reads from the composition), release lets it go again.
 */
public final class PinnedHandle {
    public final PinnableContainer container;
    public PinnableContainer.PinnedHandle pinned;

    public PinnedHandle(PinnableContainer container) {
        this.container = container;
    }

    public final void acquire() {
        if (this.pinned == null) {
            this.pinned = this.container.pin();
        }
    }

    public final void release() {
        PinnableContainer.PinnedHandle handle = this.pinned;
        this.pinned = null;
        if (handle != null) {
            handle.release();
        }
    }
}
