/*
 * Array of object slots that grows when written past its end. Reads past the end return null,
 * writes inside the current length store in place, and writes past it copy every slot into a
 * larger array, which is then published through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int initialCapacity) {
        array = new AtomicReferenceArray<>(initialCapacity);
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) {
        AtomicReferenceArray<Object> reference = array;
        // The volatile field is read once, so the length check and the read use the same array;
        // any index at or past that length yields null.
        return index < reference.length() ? reference.get(index) : null;
    }

    public void set(int index, Object value) {
        AtomicReferenceArray<Object> reference = array;
        int oldSize = reference.length();
        if (index < oldSize) {
            reference.set(index, value);
        } else {
            // The new length is the larger of twice the old length and index + 1: old length 4
            // with index 5 gives 8, index 10 gives 11, and old length 0 always takes index + 1.
            int newSize = (index + 1 < oldSize * 2) ? (oldSize * 2) : (index + 1);
            AtomicReferenceArray<Object> newReference = new AtomicReferenceArray<>(newSize);
            for (int i = 0; i < oldSize; i++) {
                newReference.set(i, reference.get(i));
            }
            newReference.set(index, value);
            // The new array is published only after the old slots and the new value are copied in.
            this.array = newReference;
        }
    }
}
