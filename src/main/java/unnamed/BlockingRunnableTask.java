/*
 * Wraps a Runnable as a ScheduledTask with a submission time and a blocking flag, and run hands
 * control straight to the wrapped block.
 */
package unnamed;

public final class BlockingRunnableTask extends ScheduledTask {

    public final Runnable block;

    public BlockingRunnableTask(Runnable block, long nanoTime, boolean blocking) {
        super(nanoTime, blocking);
        this.block = block;
    }

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("Task[");
        // Prints as Task[Name@hex, time, Blocking] or Task[Name@hex, time, Non-blocking]. The hex
        // part comes from AppDispatchers.hexAddress on the block.
        return p.append(this.block.getClass().getSimpleName()).append('@').append(AppDispatchers.hexAddress(block)).append(", ").append(submissionTime).append(", ").append(blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }

}
