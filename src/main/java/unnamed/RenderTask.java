package unnamed;

import art.capycanvas.CanvasHost;

/**
 * A host runnable under the name the render callers give it: kind picks the same host operation as
 * CanvasHostTask's branch (8 and above mark a render as requested and run it).
 */
public final class RenderTask implements Runnable {
    public final CanvasHostTask task;

    public RenderTask(CanvasHost host, int kind) {
        this.task = new CanvasHostTask(host, (byte) kind);
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
