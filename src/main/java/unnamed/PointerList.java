/*
 * Keeps an ordered list of pointers in three parallel arrays, one pointer, weight and flag per
 * entry, plus sets for added and removed entries.
 */
package unnamed;

public final class PointerList {
    public FloatScaler[] pointers = new FloatScaler[32];
    public int size;

    public float[] weights = new float[32];
    public byte[] flags = new byte[32];

    public final ObjectSet added;
    public final ObjectSet removed;

    public PointerList() {
        ObjectSet zeroPadding = ZeroPaddingHolder.zeroPadding;
        this.added = new ObjectSet();
        this.removed = new ObjectSet();
    }

    /**
     * Removes the entry at the index returned by ArrayCopier.f0, shifting later pointers, weights
     * and flags left together; a negative index changes nothing.
     */
    public final void remove(FloatScaler pointer) {
        int index = ArrayCopier.f0(this.pointers, pointer);
        if (index >= 0) {
            FloatScaler[] pointers = this.pointers;
            int next = index + 1;
            ArrayCopier.X(pointers, pointers, index, next, this.size);
            FloatScaler[] pointers1 = this.pointers;
            int size = this.size;
            pointers1[size - 1] = null;
            float[] weights = this.weights;
            // With size 5 and index 1, next is 2, and three entries shift from positions 2..4 to
            // 1..3.
            System.arraycopy(weights, next, weights, index, size - next);
            byte[] flags = this.flags;
            System.arraycopy(flags, next, flags, index, this.size - next);
            this.size--;
        }
    }

}
