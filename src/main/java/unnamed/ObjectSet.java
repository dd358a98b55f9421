package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The app's copy of androidx.collection's open-addressing set that keeps insertion order
 * (MutableOrderedScatterSet), under the field names the callers read when they walk it: metadata
 * holds one control byte a slot, 8 to a long (0x80 empty, 0xFE deleted, 0xFF the sentinel after
 * the last slot, else the low 7 bits of the element's hash; the first 7 bytes are cloned after
 * the sentinel so a group of 8 can be read from any slot), elements (also slots) the elements,
 * control one link word a slot (next slot in bits 31-61, previous slot in bits 0-30,
 * Integer.MAX_VALUE for none) from head to tail, capacity a mask of 2^n - 1 slots, and size (also
 * count) the number of elements.
 */
public class ObjectSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final int GROUP_WIDTH = 8;
    private static final int CLONED_METADATA_COUNT = GROUP_WIDTH - 1;
    private static final int NODE_INVALID = Integer.MAX_VALUE;
    private static final long EMPTY_NODE = 0x3fffffffffffffffL;
    /** The metadata of a set without slots: the sentinel, then empty bytes. */
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public long[] metadata = EMPTY_GROUP;
    public Object[] elements = new Object[0];
    public Object[] slots = elements;
    public long[] control = new long[0];
    public int head = NODE_INVALID;
    public int tail = NODE_INVALID;
    public int capacity;
    public int size;
    public int count;
    private int growthLimit;

    public ObjectSet() {
        this(6);
    }

    public ObjectSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    /** Adds element at the end of the order; false when it was already there. */
    public final boolean add(Object element) {
        int oldSize = this.size;
        insertIndex(element);
        return this.size != oldSize;
    }

    /** The slot of element, which is added at the end of the order when it was not there. */
    protected final int insertIndex(Object element) {
        int oldSize = this.size;
        int index = hashIndex(element);
        this.elements[index] = element;
        if (this.size != oldSize) {
            linkAtTail(index);
        }
        return index;
    }

    public final void addElement(Object element) {
        add(element);
    }

    public final boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public final void removeElement(Object element) {
        remove(element);
    }

    /** Removes each of elements; true when any was there. */
    public final boolean remove(Iterable elements) {
        int oldSize = this.size;
        for (Object element : elements) {
            remove(element);
        }
        return oldSize != this.size;
    }

    public final boolean removeAll(Iterable elements) {
        return remove(elements);
    }

    /** Keeps only the elements that elements holds; true when any was removed. */
    public final boolean retainAll(Collection elements) {
        int oldSize = this.size;
        Object[] keys = this.elements;
        for (int index = 0; index < this.capacity; index++) {
            if (isFull(index) && !elements.contains(keys[index])) {
                removeElementAt(index);
            }
        }
        return oldSize != this.size;
    }

    public final void removeElementAt(int index) {
        setSize(this.size - 1);
        writeMetadata(index, DELETED);
        this.elements[index] = null;
        unlink(index);
        onRemoved(index);
    }

    public final void removeValueAt(int index) {
        removeElementAt(index);
    }

    public final void clear() {
        setSize(0);
        if (this.metadata != EMPTY_GROUP) {
            Arrays.fill(this.metadata, ALL_EMPTY);
            writeRawMetadata(this.metadata, this.capacity, SENTINEL);
        }
        Arrays.fill(this.elements, 0, this.capacity, null);
        Arrays.fill(this.control, EMPTY_NODE);
        this.head = NODE_INVALID;
        this.tail = NODE_INVALID;
        initializeGrowth();
        onCleared();
    }

    /**
     * The slot of element: where it is, or a free slot now marked as taken by it (the size grows
     * and the caller stores the element there and links the slot).
     */
    public final int hashIndex(Object element) {
        int hash = hash(element);
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7F;
        int index = findIndex(element, hash1, hash2);
        if (index >= 0) {
            return index;
        }
        index = findFirstAvailableSlot(hash1);
        if (this.growthLimit == 0 && readRawMetadata(this.metadata, index) != DELETED) {
            adjustStorage();
            index = findFirstAvailableSlot(hash1);
        }
        setSize(this.size + 1);
        if (readRawMetadata(this.metadata, index) == EMPTY) {
            this.growthLimit--;
        }
        writeMetadata(index, hash2);
        return index;
    }

    /** The elements from head to tail. */
    public final ArrayList toList() {
        ArrayList list = new ArrayList(this.size);
        int index = this.head;
        for (int n = 0; index != NODE_INVALID && n < this.size; n++) {
            list.add(this.elements[index]);
            index = (int) ((this.control[index] >>> 31) & NODE_INVALID);
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectSet)) {
            return false;
        }
        ObjectSet that = (ObjectSet) other;
        if (that.size != this.size) {
            return false;
        }
        for (int index = 0; index < this.capacity; index++) {
            if (isFull(index) && !that.contains(this.elements[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int index = 0; index < this.capacity; index++) {
            if (isFull(index) && this.elements[index] != null) {
                hash += this.elements[index].hashCode();
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        ArrayList list = toList();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            Object element = list.get(i);
            text.append(element == this ? "(this)" : String.valueOf(element));
        }
        return text.append(']').toString();
    }

    private void setSize(int size) {
        this.size = size;
        this.count = size;
    }

    private boolean isFull(int index) {
        return readRawMetadata(this.metadata, index) < 0x80L;
    }

    /** The slot of element, or -1 when it is not there. */
    protected final int findElementIndex(Object element) {
        int hash = hash(element);
        return findIndex(element, hash >>> 7, hash & 0x7F);
    }

    private int findIndex(Object element, int hash1, int hash2) {
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long group = group(this.metadata, probeOffset);
            long x = group ^ (BITMASK_LSB * hash2);
            long matches = (x - BITMASK_LSB) & ~x & BITMASK_MSB;
            while (matches != 0L) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(matches) >> 3)) & probeMask;
                Object candidate = this.elements[index];
                if (candidate == element || (candidate != null && candidate.equals(element))) {
                    return index;
                }
                matches &= matches - 1L;
            }
            // An empty byte in the group ends the probe chain.
            if ((group & (~group << 6) & BITMASK_MSB) != 0L) {
                return -1;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = this.capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long group = group(this.metadata, probeOffset);
            long emptyOrDeleted = group & (~group << 7) & BITMASK_MSB;
            if (emptyOrDeleted != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & probeMask;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = (probeOffset + probeIndex) & probeMask;
        }
    }

    /** Makes room: the same capacity without the deleted slots when the set is sparse, else twice it. */
    private void adjustStorage() {
        if (this.capacity > GROUP_WIDTH && (long) this.size * 32L <= (long) this.capacity * 25L) {
            rehash(this.capacity);
        } else {
            rehash(this.capacity == 0 ? 6 : this.capacity * 2 + 1);
        }
    }

    /** Rebuilds the table with newCapacity slots, keeping the order. */
    private void rehash(int newCapacity) {
        int[] from = new int[this.size];
        int index = this.head;
        for (int n = 0; index != NODE_INVALID && n < from.length; n++) {
            from[n] = index;
            index = (int) ((this.control[index] >>> 31) & NODE_INVALID);
        }
        Object[] oldElements = this.elements;
        initializeStorage(newCapacity);
        int[] to = new int[from.length];
        for (int n = 0; n < from.length; n++) {
            Object element = oldElements[from[n]];
            int slot = hashIndex(element);
            this.elements[slot] = element;
            linkAtTail(slot);
            to[n] = slot;
        }
        onRehashed(from, to);
    }

    /** A subclass that keeps data beside each slot: the table now has capacity slots, all empty. */
    protected void onStorage(int capacity) {
    }

    /** The element in slot from[n] before the rebuild is now in slot to[n]. */
    protected void onRehashed(int[] from, int[] to) {
    }

    protected void onRemoved(int index) {
    }

    protected void onCleared() {
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        this.capacity = newCapacity;
        if (newCapacity == 0) {
            this.metadata = EMPTY_GROUP;
        } else {
            int size = ((newCapacity + 1 + CLONED_METADATA_COUNT) + 7) & ~7;
            long[] metadata = new long[size >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            writeRawMetadata(metadata, newCapacity, SENTINEL);
            this.metadata = metadata;
        }
        this.elements = new Object[newCapacity];
        this.slots = this.elements;
        this.control = new long[newCapacity];
        Arrays.fill(this.control, EMPTY_NODE);
        this.head = NODE_INVALID;
        this.tail = NODE_INVALID;
        setSize(0);
        initializeGrowth();
        onStorage(newCapacity);
    }

    private void initializeGrowth() {
        this.growthLimit = loadedCapacity(this.capacity) - this.size;
    }

    private void linkAtTail(int index) {
        int previousTail = this.tail;
        this.control[index] = 0x3fffffff80000000L | (previousTail & 2147483647L);
        if (previousTail != NODE_INVALID) {
            this.control[previousTail] = ((index & 2147483647L) << 31) | (this.control[previousTail] & 0xc00000007fffffffL);
        }
        this.tail = index;
        if (this.head == NODE_INVALID) {
            this.head = index;
        }
    }

    private void unlink(int index) {
        long node = this.control[index];
        int previous = (int) (node & 2147483647L);
        int next = (int) ((node >>> 31) & 2147483647L);
        if (previous != NODE_INVALID) {
            this.control[previous] = ((next & 2147483647L) << 31) | (this.control[previous] & 0xc00000007fffffffL);
        } else {
            this.head = next;
        }
        if (next != NODE_INVALID) {
            this.control[next] = (previous & 2147483647L) | (this.control[next] & 0xffffffff80000000L);
        } else {
            this.tail = previous;
        }
        this.control[index] = EMPTY_NODE;
    }

    private void writeMetadata(int index, long value) {
        writeRawMetadata(this.metadata, index, value);
        int cloned = ((index - CLONED_METADATA_COUNT) & this.capacity) + (CLONED_METADATA_COUNT & this.capacity);
        writeRawMetadata(this.metadata, cloned, value);
    }

    private static void writeRawMetadata(long[] data, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        data[i] = (data[i] & ~(0xFFL << b)) | (value << b);
    }

    private static long readRawMetadata(long[] data, int offset) {
        return (data[offset >> 3] >> ((offset & 7) << 3)) & 0xFFL;
    }

    /** The 8 control bytes from offset on, read across two longs when needed. */
    private static long group(long[] metadata, int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return (metadata[i] >>> b) | ((metadata[i + 1] << (64 - b)) & (-((long) b) >> 63));
    }

    private static int hash(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ (hash << 16);
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
