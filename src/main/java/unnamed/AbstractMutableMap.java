package unnamed;

/**
 * The read side of an int-keyed open-addressing hash map. control holds one byte per slot
 * (0x80 empty, 0xFE deleted, else the low 7 bits of the key's hash) in longs of eight, plus a
 * trailing group; capacity is the slot count less one and serves as the index mask. keys and
 * values hold the entries at the same index. IntObjectMap adds the writes.
 */
public abstract class AbstractMutableMap {
    public long[] control;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;

    public AbstractMutableMap() {
        this.control = BitMath.bitMasks;
        this.keys = EmptyIntArrays.EMPTY;
        this.values = new Object[0];
    }

    /** The slot that holds key, or -1 when the map lacks it. */
    public final int findKeyIndex(int key) {
        int hashCode = Integer.hashCode(key) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hash2 = hash & 127;
        int capacity = this.capacity;
        int probeOffset = (hash >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long group = (metadata[wordIndex] >>> bitOffset) | (metadata[wordIndex + 1] << (64 - bitOffset) & (-(long) bitOffset >> 63));
            long hashMatch = (hash2 * 72340172838076673L) ^ group;
            long matches = (hashMatch - 72340172838076673L) & (~hashMatch & -9187201950435737472L);
            while (matches != 0) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                if (this.keys[index] == key) {
                    return index;
                }
                matches &= matches - 1;
            }
            // An empty slot in the group ends the probe chain.
            if ((group & ((~group << 6) & -9187201950435737472L)) != 0) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public final Object get(int key) {
        int index = findKeyIndex(key);
        return index >= 0 ? this.values[index] : null;
    }

    public final boolean containsKey(int key) {
        return findKeyIndex(key) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }
}
