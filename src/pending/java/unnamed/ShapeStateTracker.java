/*
 * Tracks a shape's start and end colours, its points and a key packed from two ints. setParams
 * stores new values and reports whether any of them changed. updateIfNewer sends a node's owner
 * colours and the given values to node.submit only when the time moves forward. lastTime starts at
 * -1.
 */
package unnamed;

public final class ShapeStateTracker
{
    public final q01 history;
    public HashChainNode target;
    public float[] points;
    public long startColor;
    public long endColor;
    public long key;
    public long lastTime;
    
    public ShapeStateTracker() {
        final q01 empty = km0.a;
        this.history = new q01();
        this.lastTime = -1L;
    }
    
    public static void updateIfNewer(final HashChainNode node, final long first, final long second, final float[] values, final long time) {
        // The explicit Long.MIN_VALUE check is needed because the difference overflows. With time
        // 5 and updatedAt Long.MIN_VALUE, the subtraction wraps to a negative number, so only the
        // second test admits the first update.
        if (time - node.updatedAt > 0L || node.updatedAt == Long.MIN_VALUE) {
            node.updatedAt = time;
            node.submit(node.owner.endColor, node.owner.startColor, first, second, values);
        }
    }
    
    public final boolean setParams(final long end, final long start, final float[] points, final int high, final int low) {
        boolean changed = false;
        if (!PackedOffset.equal(start, this.startColor)) {
            this.startColor = start;
            changed = true;
        }
        if (!PackedOffset.equal(end, this.endColor)) {
            this.endColor = end;
            changed = true;
        }
        boolean result = changed;
        // A non-null points array always counts as a change, even when it is the same array as
        // before.
        if (points != null) {
            this.points = points;
            result = true;
        }
        // Both ints packed into one long: high word first, low word unsigned.
        final long packedKey = (long)high << 32 | (long)low & 0xFFFFFFFFL;
        // With high 1 and low -1, the key is 0x00000001FFFFFFFF. Without the mask, the sign
        // extension of -1 would overwrite the high word.
        if (packedKey != this.key) {
            this.key = packedKey;
            result = true;
        }
        return result;
    }
}
