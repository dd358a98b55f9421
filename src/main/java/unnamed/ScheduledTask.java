package unnamed;

/**
 * A task run at a due time: a delayed task of an event loop, kept in its TaskQueue (index is its
 * heap slot, -1 when in none) and ordered by nanoTime, or a task handed to the scheduler with its
 * submission time and whether it blocks.
 */
public abstract class ScheduledTask implements Runnable, Comparable {
    public long nanoTime;
    public int index = -1;
    public TaskQueue owner;
    public long submissionTime;
    public boolean blocking;

    public ScheduledTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public ScheduledTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.nanoTime = submissionTime;
        this.blocking = blocking;
    }

    public final void setOwner(TaskQueue owner) {
        this.owner = owner;
    }

    /** Earlier due time first; compared by difference so that wrapped nano times still order. */
    @Override
    public final int compareTo(Object other) {
        long d = this.nanoTime - ((ScheduledTask) other).nanoTime;
        return d > 0 ? 1 : d < 0 ? -1 : 0;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
