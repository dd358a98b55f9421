/*
 * Turns a source's int-keyed scatter map of cached entries into a sorted key list plus resolved
 * entries, and always includes key 0 and the source's end key. It walks the map's control bytes
 * one eight-slot word at a time and resolves each stored value through the scope's resolver. It
 * then adds whichever boundary keys are missing and sorts the keys.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyedMapBuilder implements MapBuilder {
    public final IntKeyedSource map;

    public IntKeyedMapBuilder(IntKeyedSource intKeyedSource) {
        map = intKeyedSource;
    }

    @Override
    public final IntMapResult build(ResolveScope scope) {
        IntKeyedSource source;
        IntObjectScatterMap intObjectScatterMap;
        // The extra two slots of capacity leave room for the two boundary keys that may be added
        // below.
        IntList intListBuilder = new IntList((intObjectScatterMap = (source = map).entries).size + 2);
        ObjectListBuilder objectListBuilder = new ObjectListBuilder(intObjectScatterMap.size);
        int[] keys = intObjectScatterMap.keys;
        Object[] values = intObjectScatterMap.values;
        long[] controlBytes = intObjectScatterMap.controlBytes;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // skip groups of eight slots that hold no entry
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group scans eight slots except the last, which scans seven: with group
                    // 3 and lastGroup 3 the shift yields 1, giving 8 - 1 = 7, while any earlier
                    // group yields 0 and scans 8.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 marks a full slot, and the word shifts right one
                        // byte per slot. The entry index is group * 8 + slot, so group 2, slot 5
                        // is entry 21.
                        if ((0xffL & word) < 128L) {
                            int entryIndex = (group << 3) + slot;
                            int key = keys[entryIndex];
                            CachedEntry cachedEntry = (CachedEntry) values[entryIndex];
                            intListBuilder.add(key);
                            // Each value is resolved to a TimedAnimation, paired with the entry's
                            // easing, and stored under its key.
                            objectListBuilder.set(key, new ResolvedEntry((TimedAnimation) scope.resolver.resolve(cachedEntry.value), cachedEntry.easing));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // When key 0 is absent it goes at the front, after the stored keys are shifted up one
        // place to make room.
        if (!intObjectScatterMap.containsKey(0)) {
            int size = intListBuilder.size;
            if (size < 0) {
                Preconditions.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            intListBuilder.ensureCapacity(size + 1);
            int[] content = intListBuilder.content;
            int count = intListBuilder.size;
            if (count != 0) {
                ArrayUtils.copyInto(content, content, 1, 0, count);
            }
            content[0] = 0;
            intListBuilder.size++;
        }
        if (!intObjectScatterMap.containsKey(source.endKey)) {
            intListBuilder.add(source.endKey);
        }
        // Sorting restores ascending order, because the scatter map yields keys in no fixed order
        // and endKey was appended last.
        int count = intListBuilder.size;
        if (count != 0) {
            int[] backing = intListBuilder.content;
            backing.getClass();
            Arrays.sort(backing, 0, count);
        }
        return new IntMapResult(intListBuilder, objectListBuilder, source.endKey, EasingsHolder.defaultEasing);
    }
}
