/*
 * Returns a horizontal position for a text offset from the t52 layout, using j when primary and k
 * otherwise. It keeps the last result under one packed key, so a repeat query with the same key
 * skips the layout call.
 */
package unnamed;

import android.text.Layout;

public final class HorizontalPositionCache {
    public final t52 textLayout;
    public int cachedKey = -1;
    public float cachedOffset;

    public HorizontalPositionCache(t52 textLayout) {
        this.textLayout = textLayout;
    }

    public final float getHorizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        float position;
        t52 layoutResult = this.textLayout;
        Layout layout = layoutResult.f;
        boolean atLineEdge = false;
        // The line-edge flag is computed only for upstream queries; downstream queries never count
        // as being at an edge.
        if (upstream) {
            int lineIndex = ComposeRuntime.lineIndexForOffset(layout, offset, upstream);
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layoutResult.f(lineIndex);
            if (offset == lineStart || offset == lineEnd) {
                atLineEdge = true;
            }
        }
        // The key packs the offset with the direction and line-edge flags into its two low bits.
        int key = (offset << 2) + (primary ? !atLineEdge ? 1 : 0 : atLineEdge ? 2 : 3);
        // Example: offset 5, primary and not at an edge packs to (5 << 2) + 1 = 21.
        if (this.cachedKey == key) {
            return this.cachedOffset;
        }
        if (primary) {
            position = layoutResult.j(offset, upstream);
        } else {
            position = layoutResult.k(offset, upstream);
        }
        // With cache false, the result is returned but the stored key and value are kept.
        if (cache) {
            this.cachedKey = key;
            this.cachedOffset = position;
        }
        return position;
    }
}
