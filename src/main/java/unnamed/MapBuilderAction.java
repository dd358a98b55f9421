/*
 * Builds a KeyframesSpec from a ValueHolder's int-keyed buffer. Each buffered entry becomes a
 * keyframe whose value comes from the variant's first transformer and whose easing comes from the
 * entry. The positions list also gets 0 and maxWidth, and is sorted ascending before the spec is
 * built with maxWidth as its end and the default motion spec.
 */
package unnamed;

import java.util.Arrays;

public final class MapBuilderAction implements Converter {
    public final ValueHolder source;

    public MapBuilderAction(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final KeyframesSpec resolve(Variant variant) {
        ValueHolder valueHolder = this.source;
        IntObjectMap buffer = valueHolder.buffer;
        // The two spare slots leave room for the 0 and maxWidth positions added after the loop.
        IntList intList = new IntList(buffer.size + 2, (byte) 2);
        IntObjectMap intObjectMap = new IntObjectMap(buffer.size);
        int i = 0;
        int[] iArr = buffer.keys;
        Object[] objArr = buffer.values;
        long[] jArr = buffer.control;
        int lastIndex = jArr.length - 2;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // The control words hold one byte per slot, eight slots per long. This test skips
                // a word only when all eight bytes mark empty slots.
                if (((~j) << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // A word holds eight slots, except that 7 are read when i2 equals lastIndex; a
                    // word read with fewer than 8 ends the scan.
                    int i3 = 8 - ((~(i2 - lastIndex)) >>> 31);
                    for (int i4 = i; i4 < i3; i4++) {
                        // A control byte below 128 marks an occupied slot, whose key and value sit
                        // at index word * 8 + slot.
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            int i6 = iArr[i5];
                            ViewStateHolder entry = (ViewStateHolder) objArr[i5];
                            if (entry != null) {
                                Checks.check(entry.kind, 3);
                            }
                            intList.add(i6);
                            intObjectMap.put(i6, new VectorKeyframeInfo((AnimationValue) ((Transformer) variant.first).transform((Float) entry.state), (Easing) entry.easing));
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
                i = 0;
            }
        }
        if (!buffer.containsKey(0)) {
            int i7 = intList.size;
            if (i7 >= 0) {
                intList.ensureCapacity(i7 + 1);
                int[] iArr2 = intList.content;
                int i8 = intList.size;
                if (i8 != 0) {
                    // Shifts every existing key one place to the right so that 0 can go in front.
                    ArrayCopier.copyRange(iArr2, iArr2, 1, 0, i8);
                }
                iArr2[0] = 0;
                intList.size++;
            } else {
                ExceptionThrower.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
        }
        if (!buffer.containsKey(valueHolder.maxWidth)) {
            intList.add(valueHolder.maxWidth);
        }
        // Sorting puts the added 0 and maxWidth in order: buffer keys 300 and 100 with maxWidth
        // 500 give [0, 100, 300, 500]. Only the buffered keys get entries in the keyframe map.
        int i9 = intList.size;
        if (i9 != 0) {
            int[] iArr3 = intList.content;
            Arrays.sort(iArr3, 0, i9);
        }
        return new KeyframesSpec(intList, intObjectMap, valueHolder.maxWidth, MotionTokens.defaultSpec);
    }
}
