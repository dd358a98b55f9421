package unnamed;

import java.util.Arrays;

/**
 * Binary min-heap stored in an array. The parent of i is at (i-1)/2 and its children are at 2i+1
 * and 2i+2. Each task's heapIndex always matches its slot. The size is accessed only through
 * volatile Unsafe reads and writes.
 */
public abstract class ElementHeap {
    private volatile int _size$volatile;
    public DelayedTask[] elements;

    public final void add(DelayedTask delayedTask) {
        // The task is tied to this heap first. The cast requires this instance to be a
        // TimestampState.
        delayedTask.setHeap((TimestampState) this);
        DelayedTask[] delayedTaskArr = this.elements;
        if (delayedTaskArr == null) {
            // The first add allocates 4 slots. When the array is full it doubles: 4, then 8, then
            // 16.
            delayedTaskArr = new DelayedTask[4];
            this.elements = delayedTaskArr;
        } else if (size() >= delayedTaskArr.length) {
            DelayedTask[] copyOf = Arrays.copyOf(delayedTaskArr, size() * 2);
            this.elements = copyOf;
            delayedTaskArr = copyOf;
        }
        int size = size();
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size + 1);
        delayedTaskArr[size] = delayedTask;
        delayedTask.heapIndex = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    public final DelayedTask removeAt(int i) {
        DelayedTask[] delayedTaskArr = this.elements;
        delayedTaskArr.getClass();
        // The size shrinks first, so size() now indexes the last slot. That last element fills
        // slot i unless i was already last.
        UnsafeAccess.UNSAFE.putIntVolatile(this, sizeOffset, size() - 1);
        if (i < size()) {
            swap(i, size());
            int i2 = (i - 1) / 2;
            // The moved element sifts up if it is smaller than its parent, otherwise it sifts
            // down.
            if (i <= 0 || delayedTaskArr[i].compareTo(delayedTaskArr[i2]) >= 0) {
                while (true) {
                    int i3 = (i * 2) + 1;
                    if (i3 >= size()) {
                        break;
                    }
                    DelayedTask[] delayedTaskArr2 = this.elements;
                    delayedTaskArr2.getClass();
                    int i4 = i3 + 1;
                    if (i4 < size()) {
                        DelayedTask delayedTask = delayedTaskArr2[i4];
                        delayedTask.getClass();
                        DelayedTask delayedTask2 = delayedTaskArr2[i3];
                        delayedTask2.getClass();
                        // Descend into the smaller child so the heap order holds.
                        if (delayedTask.compareTo(delayedTask2) < 0) {
                            i3 = i4;
                        }
                    }
                    DelayedTask delayedTask3 = delayedTaskArr2[i];
                    delayedTask3.getClass();
                    DelayedTask delayedTask4 = delayedTaskArr2[i3];
                    delayedTask4.getClass();
                    if (delayedTask3.compareTo(delayedTask4) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            } else {
                swap(i, i2);
                siftUp(i2);
            }
        }
        DelayedTask delayedTask5 = delayedTaskArr[size()];
        delayedTask5.getClass();
        // The removed task is detached: its heap link is cleared, its index becomes -1, and its
        // slot is nulled.
        delayedTask5.setHeap(null);
        delayedTask5.heapIndex = -1;
        delayedTaskArr[size()] = null;
        return delayedTask5;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            DelayedTask[] delayedTaskArr = this.elements;
            delayedTaskArr.getClass();
            int i2 = (i - 1) / 2;
            Comparable comparable = delayedTaskArr[i2];
            comparable.getClass();
            Comparable comparable2 = delayedTaskArr[i];
            comparable2.getClass();
            if (comparable.compareTo(comparable2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        DelayedTask[] delayedTaskArr = this.elements;
        delayedTaskArr.getClass();
        DelayedTask delayedTask = delayedTaskArr[i2];
        delayedTask.getClass();
        DelayedTask delayedTask2 = delayedTaskArr[i];
        delayedTask2.getClass();
        delayedTaskArr[i] = delayedTask;
        delayedTaskArr[i2] = delayedTask2;
        delayedTask.heapIndex = i;
        delayedTask2.heapIndex = i2;
    }

    static {
        try {
            // The field offset is resolved once. Any failure is rethrown unchecked.
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ElementHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final long sizeOffset;

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
