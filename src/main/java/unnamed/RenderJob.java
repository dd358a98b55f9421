/*
 * Carries one input event's data to the canvas, then returns its buffer to the host's pool. run
 * dispatches an InputEventTask built from the same fields through runOnCanvas with true. It does
 * so only while the host is not released and has a nonzero native handle. The constructor narrows
 * kind to a byte and turns visible into a boolean, which run turns back into 1 or 0.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.concurrent.ArrayBlockingQueue;

public final class RenderJob implements Runnable {
    public final CanvasHost owner;
    public final double[] buffer;
    public final long timestamp;
    public final int index;
    public final boolean flag;
    public final long token;
    public final byte kind;
    public final boolean visible;
    public final int count;

    public RenderJob(int index, int kind, int visible, int count, long timestamp, long token, CanvasHost owner, boolean flag, double[] buffer) {
        this.owner = owner;
        this.buffer = buffer;
        this.timestamp = timestamp;
        this.index = index;
        this.flag = flag;
        this.token = token;
        this.kind = (byte) kind;
        // Any nonzero int counts as visible; 5 becomes true, and run later passes it on as 1.
        this.visible = visible != 0;
        this.count = count;
    }

    @Override
    public final void run() {
        CanvasHost owner = this.owner;
        // offer, used in the finally block, doesn't block: when the ArrayBlockingQueue is full,
        // the buffer is simply not added.
        ArrayBlockingQueue queue = owner.bufferPool;
        double[] buffer = this.buffer;
        long timestamp = this.timestamp;
        int index = this.index;
        boolean flag = this.flag;
        long token = this.token;
        byte kind = this.kind;
        int visible = this.visible ? 1 : 0;
        int count = this.count;
        try {
            if (!owner.released && owner.nativeHandle != 0L) {
                owner.runOnCanvas(true, new InputEventTask(index, kind, visible, count, timestamp, token, owner, flag, buffer));
            }
        } finally {
            // The buffer always goes back to the pool, whether or not it was dispatched.
            queue.offer(buffer);
        }
    }
}
