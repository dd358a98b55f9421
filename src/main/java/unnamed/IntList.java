/*
 * Growable list of ints backed by an array whose slots past size are spare capacity. Kind 2 gets
 * value semantics: equals, hashCode and toString look at the stored elements, and a zero capacity
 * reuses a shared empty array; other kinds fall back to Object identity and the default string.
 * Elements are appended one at a time or as packed groups of three or four, and groups of three
 * can be sorted in place by quickSort, which relies on swapEntries moving three ints at once.
 */
package unnamed;

import java.util.Arrays;

public class IntList {
    public int size;
    public byte kind;
    public int[] content;

    public IntList(byte kind) {
        // Default capacity is 16 for kind 2 and 10 otherwise.
        this(kind == 2 ? 16 : 10, kind);
    }

    public IntList(int capacity, byte kind) {
        this.kind = kind;
        if (kind != 2) {
            content = new int[capacity];
        } else {
            // Only kind 2 shares EmptyIntArrays.EMPTY for a zero capacity; other kinds allocate
            // even a zero-length array.
            content = capacity == 0 ? EmptyIntArrays.EMPTY : new int[capacity];
        }
    }

    public final void add(int value) {
        // Growth goes through ensureCapacity, so a full array grows by half: length 10 becomes 15.
        ensureCapacity(this.size + 1);
        int[] content = this.content;
        int size = this.size;
        content[size] = value;
        this.size = size + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] content = this.content;
        int length = content.length;
        if (length < capacity) {
            // Grows to the larger of the request and one and a half times the old length; for
            // length 0 and a request of 1 that gives 1.
            this.content = Arrays.copyOf(content, Math.max(capacity, length * 3 / 2));
        }
    }

    public final int get(int index) {
        int value;
        if (index >= 0 && index < size) {
            value = content[index];
        } else {
            ExceptionThrower.throwIndexOutOfBounds("Index must be between 0 and size");
            // The 0 only gives the local a value after the error call.
            value = 0;
        }
        return value;
    }

    // Returns the last element without removing it.
    public final int last() {
        int size = this.size;
        int value;
        if (size != 0) {
            int[] content = this.content;
            size--;
            value = content[size];
        } else {
            ExceptionThrower.throwNoSuchElement("IntList is empty.");
            value = 0;
        }
        return value;
    }

    /**
     * Returns fallback instead of failing when the list is empty.
     */
    public final int lastOr(int fallback) {
        int index = size - 1;
        return index >= 0 ? content[index] : fallback;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals;
        if (kind != 2) {
            equals = super.equals(o);
        } else {
            boolean isIntList = o instanceof IntList;
            // Only another IntList of kind 2 can be equal; lists of the same size then match
            // element by element over 0 until size, ignoring spare capacity.
            if (isIntList ? IntEquality.equals(((IntList) o).kind, 2) : isIntList) {
                IntList other = (IntList) o;
                int otherSize = other.size;
                int size = this.size;
                if (otherSize == size) {
                    int[] content = this.content;
                    int[] otherContent = other.content;
                    IndexRange range = StateFactory.until(0, size);
                    int index = range.first;
                    int last = range.last;
                    // Two empty lists are equal.
                    if (index > last) {
                        return true;
                    }
                    // The loop leaves on the first mismatch and returns true only after the last
                    // index also matched.
                    for (; content[index] == otherContent[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                }
            }
            equals = false;
        }
        return equals;
    }

    public final int removeLast() {
        // No bounds check here: the list must be non-empty, since size 0 makes the index -1 and
        // the array access throws.
        return content[--size];
    }

    public final void push(int value) {
        int[] content = this.content;
        int size = this.size;
        int length = content.length;
        if (size >= length) {
            // Unlike add, push doubles the array: 16 becomes 32, and an empty array becomes length
            // 1.
            content = Arrays.copyOf(content, Math.max(length << 1, size + 1));
            this.content = content;
        }
        content[this.size++] = value;
    }

    public final void addTriple(int first, int second, int offset) {
        int size = this.size;
        int[] content = this.content;
        int newSize = size + 3;
        int length = content.length;
        // Grows even when the triple exactly fills the array, so at least one slot stays spare
        // after the write; length 8 with size 5 grows to 16.
        if (newSize >= length) {
            content = Arrays.copyOf(content, Math.max(length << 1, newSize));
            this.content = content;
        }
        // The triple stores first and second shifted by offset, then offset itself; for 2, 5 and
        // offset 10 it appends 12, 15, 10.
        content[size] = first + offset;
        content[size + 1] = second + offset;
        size += 2;
        content[size] = offset;
        this.size = newSize;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (kind != 2) {
            hashCode = super.hashCode();
        } else {
            int[] content = this.content;
            int size = this.size;
            hashCode = 0;
            for (int i = 0; i < size; i++) {
                // Each element adds 31 times its value, so the sum does not depend on element
                // order and stays consistent with equals.
                hashCode += Integer.hashCode(content[i]) * 31;
            }
        }
        return hashCode;
    }

    public final void addQuad(int first, int second, int third, int fourth) {
        int size = this.size;
        int[] content = this.content;
        int newSize = size + 4;
        int length = content.length;
        if (newSize >= length) {
            // Same growth rule as addTriple, here for four slots.
            content = Arrays.copyOf(content, Math.max(length << 1, newSize));
            this.content = content;
        }
        content[size] = first;
        content[size + 1] = second;
        content[size + 2] = third;
        size += 3;
        content[size] = fourth;
        this.size = newSize;
    }

    // Sorts the triples from index from to index to by their first, then second value.
    public final void quickSort(int from, int to) {
        // from and to are the start indices of the first and last triple, both included, and the
        // triple at to is the pivot; each triple ordered at or before the pivot is swapped forward
        // to just after pivotIndex.
        if (from < to) {
            int pivotIndex = from - 3;
            for (int i = from; i < to; i += 3) {
                int[] content = this.content;
                int value = content[i];
                int pivot = content[to];
                if (value < pivot || value == pivot && content[i + 1] <= content[to + 1]) {
                    pivotIndex += 3;
                    swapEntries(pivotIndex, i);
                }
            }
            // The pivot moves to the slot after the last smaller triple, then the left side
            // recurses up to pivotIndex and the right side starts one triple past the pivot. For
            // triples at 0, 3 and 6 with both others below the pivot, pivotIndex ends at 3, the
            // pivot stays at 6, and the calls cover 0..3 and 9..6, the latter doing nothing.
            swapEntries(pivotIndex + 3, to);
            quickSort(from, pivotIndex);
            pivotIndex += 6;
            quickSort(pivotIndex, to);
        }
    }

    public final void removeAt(int index) {
        if (index >= 0) {
            int size = this.size;
            if (index < size) {
                int[] content = this.content;
                int removed = content[index];
                // Removing the last element needs no copy; shrinking size is enough.
                if (index != size - 1) {
                    ArrayCopier.copyInto(content, content, index, index + 1, size);
                }
                this.size--;
                return;
            }
        }
        ExceptionThrower.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public final void set(int index, int value) {
        if (index >= 0 && index < size) {
            int[] content = this.content;
            int previous = content[index];
            content[index] = value;
        } else {
            ExceptionThrower.throwIndexOutOfBounds("Index must be between 0 and size");
        }
    }

    /**
     * Swaps the three consecutive ints starting at first with those starting at second, so both
     * indices must be triple starts with two more slots after them.
     */
    public final void swapEntries(int first, int second) {
        int[] content = this.content;
        int temp = content[first];
        content[first] = content[second];
        content[second] = temp;
        int first1 = first + 1;
        int second1 = second + 1;
        int temp1 = content[first1];
        content[first1] = content[second1];
        content[second1] = temp1;
        int first2 = first + 2;
        int second2 = second + 2;
        int temp2 = content[first2];
        content[first2] = content[second2];
        content[second2] = temp2;
    }

    @Override
    public final String toString() {
        if (kind == 2) {
            // Kind 2 prints the elements as [1, 2, 3]; other kinds use Object's string.
            StringBuilder builder = new StringBuilder("[");
            int[] content = this.content;
            int size = this.size;
            int i = 0;
            while (true) {
                if (i < size) {
                    int value = content[i];
                    if (i != -1) {
                        if (i != 0) {
                            builder.append(", ");
                        }
                        builder.append(value);
                        i++;
                        continue;
                    }
                    builder.append("...");
                } else {
                    builder.append("]");
                }
                return builder.toString();
            }
        }
        return super.toString();
    }
}
