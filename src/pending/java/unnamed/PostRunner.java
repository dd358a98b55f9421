package unnamed;

import art.capycanvas.CanvasHost;

/**
 * Any other kind re-posts itself as kind 1 and kind 1 as kind 0 on the render handler;
 * kind 0 posts the task to the main handler.
 */
public final class PostRunner implements Runnable {
    public final byte kind;
    public final xh handler;
    public final CanvasHost host;

    public PostRunner(xh observer, CanvasHost canvasHost, byte b) {
        this.kind = b;
        this.handler = observer;
        this.host = canvasHost;
    }

    @Override
    public void run() {
        CanvasHost canvasHost = this.host;
        xh handler = this.handler;
        byte b = this.kind;
        switch (b) {
            // Kind 0 ends the chain.
            case 0 -> canvasHost.mainHandler.post(new PostedTask(handler, (byte) 0));

            case 1 -> canvasHost.renderHandler.post(new PostRunner(handler, canvasHost, (byte) 0));

            default -> canvasHost.renderHandler.post(new PostRunner(handler, canvasHost, (byte) 1));

        }
    }
}
