/*
 * Maps int keys to objects by open addressing. A control array keeps one byte per slot: 128 for
 * empty, 254 for removed, 255 for the sentinel after the last slot, and a key's low seven hash
 * bits when full. Keys and values share the slot's index in parallel arrays. Probes test eight
 * control bytes at once inside a long and then confirm candidates against keys. put claims slots
 * through findOrInsertSlot, which rehashes in place or grows through allocate once growthLeft is
 * 0, and remove marks its slot 254.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends AbstractMutableMap
{
    /**
     * Empty slots that inserts may still take before a rehash or growth. It is reset to
     * shrinkCapacity(capacity) - size, lowered only when an insert takes a 128 slot, and never
     * raised by remove.
     */
    public int growthLeft;

    public IntObjectMap() {
        this((int)6);
    }

    public IntObjectMap(int initialCapacity) {
        super();
        int newCapacity;
        this.control = BitMath.bitMasks;
        this.keys = EmptyIntArrays.EMPTY;
        this.values = EmptyValueArray.EMPTY;
        if (initialCapacity >= 0) {
            newCapacity = BitMath.growCapacityStep(initialCapacity);
            this.allocate(newCapacity);
            return;
        }
        ExceptionThrower.throwIllegalArgumentMessage("Capacity must be a positive value.");
        throw null;
    }

    public final void clear()
    {
        this.size = 0;
        if (control != BitMath.bitMasks) {
            // Every control byte, the cloned tail included, becomes 128, and then the byte at
            // index capacity is set back to 255. Keys are left in place, since empty bytes hide
            // them.
            ArrayCopier.fillLongs(0x8080808080808080L, control);
            long[] metadata = control;
            int capacity = this.capacity;
            int sentinelWord = capacity >> 3;
            long word = metadata[sentinelWord];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            metadata[sentinelWord] = word
                & ~sentinelMask
                | sentinelMask;
        }
        ArrayCopier.fillRange(values, 0, this.capacity);
        int capacity2 = this.capacity;
        this.growthLeft = BitMath.shrinkCapacity(capacity2) - this.size;
    }

    /**
     * Returns the slot that holds key, or claims a slot and writes only its control byte. The
     * caller must store the key there, as put does, or the slot reads as full with whatever key it
     * held before.
     */
    public final int findOrInsertSlot(int key)
    {
        int hashCode = Integer.hashCode(key) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        // The bits above the lowest seven choose the probe start. The lowest seven, 0 to 127,
        // become the control byte, so a full byte never has its high bit set.
        int hash1 = hash >>> 7;
        int hash2 = hash & 127;
        int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            // Reads eight bytes from probeOffset across two words. At bitOffset 0 a shift by 64
            // acts as a shift by 0 in Java, so the mask -bitOffset >> 63, which is 0 there and -1
            // otherwise, drops the second word.
            long group = (metadata[wordIndex] >>> bitOffset) | (metadata[wordIndex + 1] << (64 - bitOffset) & (-(long) bitOffset >> 63));
            long hashMatch = group ^ (hash2 * 72340172838076673L);
            // XOR with hash2 in every byte zeroes the bytes equal to it, for example hash2 5
            // against a control byte 5. The zero-byte test then sets those bytes' high bits, and
            // stray flags just above a real one fail the key check.
            long matches = (hashMatch - 72340172838076673L) & (~hashMatch & -9187201950435737472L);
            while (matches != 0) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                if (this.keys[index] == key) return index;
                matches &= (matches - 1);
            }
            int consumedEmpty = 0;
            // Flags bytes with the high bit set and bit 1 clear, which only 128 meets. An empty
            // slot in the group means the key lies nowhere further along, so insertion starts.
            long emptyMatches = group & ((~group << 6) & -9187201950435737472L);
            if (emptyMatches != 0) {
                int slot = findEmptySlot(hash1);
                // findEmptySlot may return an earlier 254 slot, which is reused. Room is needed
                // only when growthLeft is 0 and the slot is not 254.
                if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 255L) != 254L) {
                    int currentCapacity = this.capacity;
                    // More than 8 slots with size at most 25/32 of capacity means removed slots
                    // took the room: capacity 15 with 10 entries gives 320 <= 375 and rehashes in
                    // place. Capacity 7 always grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(((long) this.size) << 5, 25 * ((long) currentCapacity)) <= 0) {
                        // Mostly deleted slots: rehash in place instead of growing
                        long[] rehashControl = this.control;
                        int rehashCapacity = this.capacity;
                        int[] keyArray = this.keys;
                        Object[] valueArray = this.values;
                        for (int word = 0; word < ((rehashCapacity + 7) >> 3); word++) {
                            long fullBits = rehashControl[word] & -9187201950435737472L;
                            // Per byte, fullBits is 128 for empty, removed or sentinel bytes and 0
                            // for full ones, so the sum is 127 + 1 = 128 or 255 and never carries.
                            // Clearing bit 0 then turns 255 into 254, so full slots become 254
                            // while they wait for placement, and removed ones become empty.
                            rehashControl[word] = (~fullBits + (fullBits >>> 7)) & -72340172838076674L;
                        }
                        int lastIndex = ArrayCopier.controlLength(rehashControl);
                        int beforeLast = lastIndex - 1;
                        // The loop above also turned the 255 sentinel byte into 128. This puts a
                        // 255 top byte back into word lastIndex - 1 and copies word 0 into word
                        // lastIndex.
                        rehashControl[beforeLast] = (rehashControl[beforeLast] & 72057594037927935L) | -72057594037927936L;
                        rehashControl[lastIndex] = rehashControl[0];
                        for (int index = 0; index != rehashCapacity; index++) {
                            int slotWord = index >> 3;
                            int slotShift = (index & 7) << 3;
                            long slotControl = (rehashControl[slotWord] >> slotShift) & 255L;
                            if (slotControl != 128 && slotControl == 254) {
                                int keyHashCode = Integer.hashCode(keyArray[index]) * -862048943;
                                int keyHash = keyHashCode ^ keyHashCode << 16;
                                int keyHash1 = keyHash >>> 7;
                                int target = findEmptySlot(keyHash1);
                                int probeStart = keyHash1 & rehashCapacity;
                                // An entry whose new slot is in the same group of eight along its
                                // probe as its current slot is found there anyway, so it only gets
                                // its hash byte. For example, probe start 3, target 5 and index 9
                                // give 2 / 8 = 6 / 8 = 0.
                                if (((target - probeStart) & rehashCapacity) / 8 == ((index - probeStart) & rehashCapacity) / 8) {
                                    rehashControl[slotWord] = (rehashControl[slotWord] & ~((long) 255 << slotShift)) | (((long) (keyHash & 127)) << slotShift);
                                    // Keeps the last word a copy of word 0 with a 128 top byte, so
                                    // the cloned bytes follow the first slots.
                                    rehashControl[rehashControl.length - 1] = (rehashControl[0] & 72057594037927935L) | Long.MIN_VALUE;
                                } else {
                                    int targetWord = target >> 3;
                                    long targetWordValue = rehashControl[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // An empty target takes the entry and the old slot turns
                                    // empty. A 254 target holds another unplaced entry, so the two
                                    // swap and the incoming one is handled next.
                                    if (((targetWordValue >> targetShift) & 255L) == 128) {
                                        rehashControl[targetWord] = (targetWordValue & ~((long) 255 << targetShift)) | (((long) (keyHash & 127)) << targetShift);
                                        rehashControl[slotWord] = (rehashControl[slotWord] & ~((long) 255 << slotShift)) | (((long) (128)) << slotShift);
                                        keyArray[target] = keyArray[index];
                                        keyArray[index] = 0;
                                        valueArray[target] = valueArray[index];
                                        valueArray[index] = null;
                                    } else {
                                        rehashControl[targetWord] = (targetWordValue & ~((long) 255 << targetShift)) | (((long) (keyHash & 127)) << targetShift);
                                        int swappedKey = keyArray[target];
                                        keyArray[target] = keyArray[index];
                                        keyArray[index] = swappedKey;
                                        Object swappedValue = valueArray[target];
                                        valueArray[target] = valueArray[index];
                                        valueArray[index] = swappedValue;
                                        // Revisit this index, which now holds the swapped entry
                                        index--;
                                    }
                                    rehashControl[rehashControl.length - 1] = ((rehashControl[0] & 72057594037927935L) | Long.MIN_VALUE);
                                }
                            }
                        }
                        this.growthLeft = BitMath.shrinkCapacity(this.capacity) - this.size;
                    } else {
                        // allocate swaps in new arrays and subtracts the unchanged size from
                        // growthLeft, so the reinsertion below touches neither. Bytes of 128 or
                        // more, removed slots among them, are not carried over.
                        int growCapacity = BitMath.growCapacity(this.capacity);
                        long[] oldControl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(growCapacity);
                        long[] newControl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newCapacity = this.capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            if (((oldControl[index >> 3] >> ((index & 7) << 3)) & 255L) < 128) {
                                int oldKey = oldKeys[index];
                                int keyHashCode = Integer.hashCode(oldKey) * -862048943;
                                int keyHash = keyHashCode ^ keyHashCode << 16;
                                int keyHash1 = keyHash >>> 7;
                                // Probes the new arrays, which hold no 254 bytes, so the slot
                                // found is a truly empty one.
                                int target = findEmptySlot(keyHash1);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                long hashBits = ((long) (keyHash & 127)) << targetShift;
                                long cleared = newControl[targetWord] & ~(255L << targetShift);
                                long updated = cleared | hashBits;
                                newControl[targetWord] = updated;
                                // For target 7 or more this is the target's own word. For 0 to 6
                                // it is the word after the sentinel's, which holds that byte's
                                // clone at the same shift.
                                newControl[((target - 7) & newCapacity) + (newCapacity & 7) >> 3] = cleared | hashBits;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[index];
                            }
                        }
                    }
                    slot = findEmptySlot(hash1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] updatedControl = this.control;
                int slotWord = slot >> 3;
                long slotWordValue = updatedControl[slotWord];
                int slotShift = (slot & 7) << 3;
                if (((slotWordValue >> slotShift) & 255L) == 128) {
                    consumedEmpty = 1;
                }
                // Taking a 128 slot lowers growthLeft by one; reusing a 254 slot leaves it as it
                // was.
                this.growthLeft = growth - consumedEmpty;
                int finalCapacity = this.capacity;
                long hashBits = hash2;
                // The byte is written to the slot's word and to its mirror's, so a group read
                // running past the sentinel sees the same bytes as the first slots.
                updatedControl[((slot - 7) & finalCapacity) + (finalCapacity & 7) >> 3] = updatedControl[slotWord] = (hashBits << slotShift) | (slotWordValue & ~(255L << slotShift));
                return slot;
            }
            // The step grows by 8 each round, so groups start 8, 24, 48, ... past the first,
            // wrapped by the capacity mask.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public final int findEmptySlot(int hash1)
    {
        int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.control;
            int wordIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long group = (metadata[wordIndex] >>> bitOffset) | (metadata[wordIndex + 1] << (64 - bitOffset) & (-(long) bitOffset >> 63));
            // Flags bytes with the high bit set and bit 0 clear, which 128 and 254 meet but the
            // 255 sentinel and full bytes do not. The loop ends only on such a byte.
            long emptyOrDeleted = (~group << 7) & group;
            long matches = emptyOrDeleted & -9187201950435737472L;
            if (matches != 0) return ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public final void allocate(int requestedCapacity)
    {
        int newCapacity;
        int normalized;
        long[] metadata;
        if (requestedCapacity > 0) {
            normalized = BitMath.highestBitMask(requestedCapacity);
            newCapacity = Math.max(7, normalized);
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = BitMath.bitMasks;
        } else {
            // Covers the slot bytes plus the sentinel, rounded up to words, plus eight bytes for
            // group reads and clones. Capacity 7 gives (22 & -8) >> 3 = 2 words, and capacity 15
            // gives 3.
            int wordCount = ((newCapacity + 15) & -8) >> 3;
            long[] newControl = new long[wordCount];
            Arrays.fill(newControl, 0, wordCount, -9187201950435737472L);
            metadata = newControl;
        }
        this.control = metadata;
        int sentinelWord = newCapacity >> 3;
        long word = metadata[sentinelWord];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        metadata[sentinelWord] = (word & ~sentinelMask) | sentinelMask;
        int capacity = this.capacity;
        this.growthLeft = BitMath.shrinkCapacity(capacity) - this.size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    /**
     * Returns the removed value, or null when key is absent, so a missing key and a stored null
     * look alike.
     */
    public final Object remove(int key)
    {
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
            while (true) {
                int index;
                if (matches != 0) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                    if (this.keys[index] != key) {
                        matches &= (matches - 1);
                        continue;
                    }
                } else {
                    if ((group & ((~group << 6) & -9187201950435737472L)) == 0) {
                        probeIndex += 8;
                        probeOffset = (probeOffset + probeIndex) & capacity;
                        break;
                    }
                    index = -1;
                }
                Object removed = null;
                if (index >= 0) {
                    this.size--;
                    long[] updatedControl = this.control;
                    int currentCapacity = this.capacity;
                    int slotWord = index >> 3;
                    int slotShift = (index & 7) << 3;
                    // The slot and its mirror become 254, not 128, so probes for keys placed past
                    // it keep going. growthLeft is not raised, and keys keeps the old key.
                    updatedControl[((index - 7) & currentCapacity) + (currentCapacity & 7) >> 3] = updatedControl[slotWord] = (updatedControl[slotWord] & ~(255L << slotShift)) | (254L << slotShift);
                    Object[] valueArray = this.values;
                    removed = valueArray[index];
                    valueArray[index] = null;
                }
                return removed;
            }
        }
    }

    public final void put(int key, Object value)
    {
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }
}
