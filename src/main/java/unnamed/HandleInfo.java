package unnamed;

/**
 * A selection handle as semantics tell it (the app's copy of Compose's SelectionHandleInfo): which
 * handle, its packed position, its anchor (0 left, 1 middle, 2 right) and whether it shows.
 */
public final class HandleInfo {
    public final HandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(HandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleInfo)) {
            return false;
        }
        HandleInfo info = (HandleInfo) other;
        return handle == info.handle && position == info.position && anchor == info.anchor && visible == info.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor) * 31 + (visible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
