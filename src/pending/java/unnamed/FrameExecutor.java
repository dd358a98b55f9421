/*
 * Executor that hands each command to the owner pipeline's out-of-frame executor, wrapped as a
 * run() reference. When that executor is null the command is not run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FrameExecutor implements Executor {
    public final Pipeline owner;

    public FrameExecutor(Pipeline pipeline) {
        this.owner = pipeline;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        Pipeline outOfFrameExecutor_2 = this.owner.getOutOfFrameExecutor_2();
        if (outOfFrameExecutor_2 != null) {
            outOfFrameExecutor_2.enqueue(new TaggedLambda(0, command, Runnable.class, "run", "run()V", 0, (byte) 1));
        }
    }
}
