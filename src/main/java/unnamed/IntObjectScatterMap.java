/*
 * Read side of an open-addressing map from int keys to object values: slot i uses keys[i],
 * values[i] and control byte i, and the control bytes are packed eight to a long with slot 0 in
 * the lowest byte. containsKey and get share one probe: hash the key, compare 7 hash bits with
 * eight control bytes at once, confirm candidates against keys, and step to further groups until
 * the control bytes end the search. equals, hashCode and toString instead walk the control words
 * and visit slots whose byte is below 128. Nothing here writes the arrays, capacityMask or size.
 */
package unnamed;

public abstract class IntObjectScatterMap {
    /**
     * One byte per slot, and a byte below 128 marks a full slot. Probes read c[chunkBase + 1], so
     * the array needs one word past the last group start, and the walks stop at c.length - 2.
     */
    public long[] controlBytes;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;

    public final boolean containsKey(int key) {
        // The key is mixed and then split: hashBits is the low 7 bits, which are compared with
        // control bytes, and the bits above them pick the start slot. For hash 709, hashBits is 69
        // and the start is 5 & capacityMask.
        int mixed = Integer.hashCode(key) * -862048943;
        int hash = mixed ^ (mixed << 16);
        int hashBits = hash & 0x7f;
        int capacityMask = this.capacityMask;
        int element = (hash >>> 7) & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] c = controlBytes;
            // Reads eight control bytes from any slot, not only from a word boundary. For element
            // 13, chunkBase is 1 and chunkOffset is 40, so lanes 0 to 2 come from word 1 and lanes
            // 3 to 7 from the low bytes of word 2, covering slots 13 to 20.
            int chunkBase = element >> 3;
            int chunkOffset = (element & 7) << 3;
            long readWord = c[chunkBase] >>> chunkOffset;
            // When chunkOffset is 0, a shift by 64 acts as a shift by 0 in Java; the mask built
            // from -chunkOffset is then zero, which keeps the next word out.
            long latch = ((c[chunkBase + 1] << (64 - chunkOffset)) & (-(long) chunkOffset >> 63)) | readWord;
            long matched = (hashBits * 72340172838076673L) ^ latch;
            // goodMatches has a high bit set for each candidate lane. A candidate may still hold
            // another key, which is why keys[index] is compared below.
            long goodMatches = ~matched & (matched - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (goodMatches != 0L) {
                    // The trailing-zero count divided by 8 gives the lane, which is added to
                    // element and wrapped. On a mismatch, clearing the lowest set bit moves on to
                    // the next candidate.
                    index = ((Long.numberOfTrailingZeros(goodMatches) >> 3) + element) & capacityMask;
                    if (keys[index] != key) {
                        goodMatches &= goodMatches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet, so probe the next one.
                    if ((latch & (~latch << 6) & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 for each group: from start 5 with capacityMask 63,
                        // the probe visits 13, then 29, then 53.
                        probeOffset += 8;
                        element = (element + probeOffset) & capacityMask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey. A null result can mean either an absent key or a stored
     * null; containsKey tells the two apart.
     */
    public final Object get(int key) {
        int mixed = Integer.hashCode(key) * -862048943;
        int hash = mixed ^ (mixed << 16);
        int hashBits = hash & 0x7f;
        int capacityMask = this.capacityMask;
        int element = (hash >>> 7) & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] c = controlBytes;
            int chunkBase = element >> 3;
            int chunkOffset = (element & 7) << 3;
            long readWord = c[chunkBase] >>> chunkOffset;
            long latch = ((c[chunkBase + 1] << (64 - chunkOffset)) & (-(long) chunkOffset >> 63)) | readWord;
            long matched = (hashBits * 72340172838076673L) ^ latch;
            long goodMatches = ~matched & (matched - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (goodMatches != 0L) {
                    index = ((Long.numberOfTrailingZeros(goodMatches) >> 3) + element) & capacityMask;
                    if (keys[index] != key) {
                        goodMatches &= goodMatches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet, so probe the next one.
                    if ((latch & (~latch << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        element = (element + probeOffset) & capacityMask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another IntObjectScatterMap can be equal, and the sizes must match before any
        // lookup is made.
        if (!(other instanceof IntObjectScatterMap)) {
            return false;
        }

        IntObjectScatterMap o = ((IntObjectScatterMap) other);
        if (o.size != size) {
            return false;
        }

        int[] k = keys;
        Object[] v = values;

        // Iterate through the slots in the map and look for any values
        // that are different in the other map.
        long[] c = controlBytes;
        int last = c.length - 2;
        for (int i = 0; i <= last; i++) {
            long slot = c[i];
            long SIGNS = 0x8080_8080_8080_8080L;
            // This equals SIGNS only when every byte has its top bit set and its lowest bit clear;
            // such a word holds no full slot and is skipped.
            long EMPTINESS_OR_DELETION_MASK = (~slot << 7) & slot & SIGNS;
            if (EMPTINESS_OR_DELETION_MASK != SIGNS) {
                // The word at last yields 7 slots and each earlier word yields 8. For i == last,
                // ~0 >>> 31 is 1; for i < last it is 0.
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 128L) {
                        int index = (i << 3) + j;
                        int key = k[index];
                        Object value = v[index];
                        if (value == null) {
                            // Null values are allowed, so a null value also needs
                            // containsKey() on the other map.
                            if (o.get(key) != null || !o.containsKey(key)) {
                                return false;
                            }
                        } else {
                            if (!value.equals(o.get(key))) {
                                return false;
                            }
                        }
                    }
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each entry adds key ^ value hash, and a sum ignores order, so slot placement does not
        // matter. For example, the single entry 1=null gives 1 ^ 0 = 1.
        int result = 0;

        int[] k = keys;
        Object[] v = values;

        // Track the last index at which metadata bytes can start
        long[] c = controlBytes;
        int last = c.length - 2;
        for (int i = 0; i <= last; i++) {
            long slot = c[i];
            long SIGNS = 0x8080_8080_8080_8080L;
            long EMPTINESS_OR_DELETION_MASK = (~slot << 7) & slot & SIGNS;
            if (EMPTINESS_OR_DELETION_MASK != SIGNS) {
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 128L) {
                        int index = (i << 3) + j;
                        int key = k[index];
                        Object value = v[index];
                        result = result + (Integer.hashCode(key) ^ (value != null ? value.hashCode() : 0));
                    }
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns a [String] representation of the contents of this map.
     */
    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder().append('{');

        int[] k = this.keys;
        Object[] v = this.values;

        // Track the last index at which metadata bytes can start
        int nonSentinelIterations = 0;
        long[] c = controlBytes;
        int last = c.length - 2;
        for (int i = 0; i <= last; i++) {
            long slot = c[i];
            long SIGNS = 0x8080_8080_8080_8080L;
            long EMPTINESS_OR_DELETION_MASK = (~slot << 7) & slot & SIGNS;
            if (EMPTINESS_OR_DELETION_MASK != SIGNS) {
                int bitCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((slot & 0xFFL) < 128L) {
                        int index = (i << 3) + j;
                        int key = k[index];
                        Object value = v[index];
                        // A map that holds itself as a value prints (this) instead of recursing
                        // into its own toString.
                        if (value == this) {
                            value = "(this)";
                        }
                        sb.append(key)
                                .append("=")
                                .append(value);
                        // Counting entries against size puts ", " between entries and none after
                        // the last one.
                        nonSentinelIterations++;
                        if (nonSentinelIterations < size) {
                            sb.append(", ");
                        }
                    }
                    slot >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
        }

        return sb.append('}').toString();
    }
}
