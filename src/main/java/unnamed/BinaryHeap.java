/*
 * Keeps ScheduledTask entries in an array-backed binary min-heap ordered by compareTo, where slot
 * i has children 2i+1 and 2i+2. Each entry records its own slot in index, which swap keeps current
 * so removeAt can take a task out of the middle by position. Each entry's owner is set to this
 * heap on offer and cleared on removal. The element count is a volatile int read and written
 * through Unsafe at SIZE_OFFSET, which the static initializer resolves by reflection.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {

    // Read and written only through SIZE_OFFSET.
    private volatile int _size$volatile;

    public ScheduledTask[] queue;

    public final void offer(ScheduledTask node) {
        node.setOwner((TaskQueue) this);
        ScheduledTask[] items;
        // The array is created lazily with four slots and doubled once full, so four offers fit
        // before the first copy and the fifth grows it to eight.
        if (null == (items = queue)) {
            items = new ScheduledTask[4];
            queue = items;
        } else if (size() >= items.length) {
            queue = items = Arrays.copyOf(items, size() * 2);
        }

        final int i;
        // Reserves slot i, the old size, by publishing size + 1, then places the task there and
        // sifts it toward the root.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, (i = size()) + 1);
        items[i] = node;
        node.index = i;
        siftUp(i);
    }
    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }




    public final ScheduledTask removeAt(int index) {
        ScheduledTask[] items;
        items = queue;
        assert items != null;
        // The count shrinks first so size() names the last slot. The target is swapped there, the
        // moved element is re-sifted up or down, and the target is detached from that last slot.
        // With five tasks, removeAt(1) sets size to 4, swaps slots 1 and 4, and returns the task
        // now in slot 4.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size() - 1);
        if (index < size()) {
            swap(index, size());
            int parentIndex = (index - 1) / 2;

            boolean foundAction = false;

            if (index > 0) {
                assert items[index] != null;
                assert items[parentIndex] != null;
                if (items[index].compareTo(items[parentIndex]) < 0) {
                    swap(index, parentIndex);
                    siftUp(parentIndex);

                    foundAction = true;
                }
            }
            if (!foundAction) {
                // Sift down, moving towards the smaller child; the left child wins ties.
                for (int childIndex, leftChildIndex; (leftChildIndex = index * 2 + 1) < size(); swap(index, childIndex), index = childIndex) {
                    ScheduledTask[] current = queue;
                    assert current != null;
                    childIndex = leftChildIndex;
                    if (((leftChildIndex + 1) < size()) && current[(leftChildIndex + 1)].compareTo(current[leftChildIndex]) < 0) childIndex = (leftChildIndex + 1);
                    assert current[index] != null;
                    assert current[childIndex] != null;
                    if (current[index].compareTo(current[childIndex]) <= 0) break;
                }
            }
        }

        ScheduledTask removed = items[size()];
        removed.setOwner(null);
        removed.index = -1;
        items[size()] = null;
        return removed;
    }
    public final void siftUp(int index) {
        while (index > 0) {
            int parentIndex = (index - 1) / 2;
            assert queue[parentIndex] != null;
            assert queue[index] != null;
            // Stops at a parent no greater than the child, so equal tasks keep their places.
            if (queue[parentIndex].compareTo(queue[index]) <= 0) break;
            swap(index, parentIndex);
            index = parentIndex;
        }
    }
    public final void swap(int i1, int i2) {
        ScheduledTask t1;
        ScheduledTask t2;
        assert queue[i2] != null;
        assert queue[i1] != null;
        t1 = queue[i1];
        t2 = queue[i2];
        queue[i1] = t2;
        queue[i2] = t1;
        t2.index = i1;
        t1.index = i2;
    }

    public static final long SIZE_OFFSET;
    static {
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
