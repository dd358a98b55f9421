/*
 * Holds a rounded-rect spec as a node and builds a path for it up front only when
 * RectFactory.isUniform rejects the spec. Equality and hashing use the spec alone.
 */
package unnamed;

public final class CachedRectNode extends CanvasHelpers {

    public final RoundedRectSpec rect;
    public final PathHolder cache;

    public CachedRectNode(RoundedRectSpec rect) {
        super((byte) 0x1D);
        this.rect = rect;
        PathHolder path = null;
        // When isUniform holds, no path is built and cache stays null, so every reader of cache
        // must handle null.
        if (!RectFactory.isUniform(rect)) {
            path = PathUtils.newPathWrapper();
            PathHolder.addRoundRect(path, rect);
        }
        this.cache = path;
    }

    @Override
    public final Rect2 toRect() {
        RoundedRectSpec r = rect;
        // Only the four edges are copied into the Rect2.
        return new Rect2(r.left, r.top, r.right, r.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedRectNode)) {
            return false;
        }
        return rect.equals(((CachedRectNode) other).rect);
    }

    @Override
    public final int hashCode() {
        return rect.hashCode();
    }
}
