/*
 * Immutable value for a region: bounds, an int z, a root view and an optional Integer, with each
 * of the last three also stored under a second field name.
 */
package unnamed;

import android.view.View;

public final class TextCursorRegion {
    public final Rect2 bounds;
    public final Integer bubble;
    public final int z;
    public final View root;
    /** root, bubble and z under the names the host view reads them by. */
    public final View rootView;
    public final Integer ownerId;
    public final int zIndex;
    /** z under the name the host's region update compares (CanvasHostAction). */
    public final int index;

    public TextCursorRegion(Rect2 bounds, int i, View view, Integer num) {
        this.bounds = bounds;
        this.z = i;
        this.root = view;
        this.bubble = num;
        this.rootView = view;
        this.ownerId = num;
        this.zIndex = i;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextCursorRegion)) {
            return false;
        }
        TextCursorRegion other = (TextCursorRegion) obj;
        // Only bounds, z, root and bubble are compared; the second-name fields hold the same
        // values. root must be non-null, or this throws.
        return this.bounds.equals(other.bounds) && this.z == other.z && this.root.equals(other.root) && in0.v(this.bubble, other.bubble);
    }

    @Override
    public final int hashCode() {
        Integer bubble = this.bubble;
        // Hashes the same four fields that equals compares, with a null bubble adding 0, so equal
        // regions hash alike.
        return (bubble == null ? 0 : bubble.hashCode()) + ((this.root.hashCode() + Helpers.hashInt(this.z, this.bounds.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TextCursorRegion(bounds=" + this.bounds + ", z=" + this.z + ", root=" + this.root + ", bubble=" + this.bubble + ")";
    }
}
