/*
 * Maps int keys to objects through two parallel arrays kept sorted by key, with size counting the
 * slots in use. put binary-searches the keys and overwrites a match. Otherwise it reuses a slot
 * holding the REMOVED marker where the key belongs, or grows the arrays if they are full and
 * shifts later entries right.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    public int[] keys;
    public int size = 0;
    public Object[] values;

    public SparseObjectArray() {
        // Picks the smallest (1 << i) - 12 that is at least 40, for i from 4 to 31: i=4 gives 4,
        // i=5 gives 20, i=6 gives 52, so each array starts with 52 / 4 = 13 slots.
        int length = 40;
        int i = 4;
        while (true) {
            if (i >= 32) {
                break;
            }
            if (40 <= (1 << i) - 12) {
                length = (1 << i) - 12;
                break;
            }
            i++;
        }
        int capacity = length / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray copy = (SparseObjectArray) super.clone();
            // The arrays are copied so that puts on the copy leave this map unchanged; the values
            // themselves stay shared.
            copy.keys = (int[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    public final void put(int key, Object value) {
        int index = TabUiUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A negative result is read as the complement of the insertion point, the index of the
        // first key greater than key.
        int insertAt = ~index;
        int count = this.size;
        if (insertAt < count) {
            Object[] values = this.values;
            // keys[insertAt] is larger than key and any earlier key is smaller, so overwriting a
            // REMOVED slot here keeps the order without shifting.
            if (values[insertAt] == CoroutineScopeFactory.REMOVED) {
                this.keys[insertAt] = key;
                values[insertAt] = value;
                return;
            }
        }
        if (count >= this.keys.length) {
            // Growth uses the same rule with (count + 1) * 4. At count 13 it needs 56; 52 is too
            // small and 116 fits, giving 29 slots.
            int length = (count + 1) * 4;
            int i = 4;
            while (true) {
                if (i >= 32) {
                    break;
                }
                if ((1 << i) - 12 >= (count + 1) * 4) {
                    length = (1 << i) - 12;
                    break;
                }
                i++;
            }
            int capacity = length / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int currentSize = this.size;
        if (currentSize - insertAt != 0) {
            int[] keys = this.keys;
            int next = insertAt + 1;
            // Moves entries from insertAt up to size one slot right to open the gap; the growth
            // step above ensures the room.
            ArraysKt.copyInto(keys, keys, next, insertAt, currentSize);
            Object[] values = this.values;
            ArraysKt.copyInto(values, values, next, insertAt, this.size);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    public final Object valueAt(int index) {
        if (index < this.values.length) {
            return this.values[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        int count = this.size;
        if (count <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            int key = this.keys[i];
            sb.append(key);
            sb.append('=');
            Object value = valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing without end.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows the exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
