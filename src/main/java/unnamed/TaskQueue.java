package unnamed;

/**
 * The heap of delayed tasks of an event loop, ordered by due time. timeNow is the time the loop
 * last read, so that tasks scheduled against it agree on "now".
 */
public final class TaskQueue extends BinaryHeap {
    public long timeNow;

    public TaskQueue(long timeNow) {
        this.timeNow = timeNow;
    }
}
