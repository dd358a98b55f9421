package unnamed;

import art.capycanvas.CanvasHost;

/**
 * An operation on the canvas that waits for the next frame (CanvasHost.pendingOperation;
 * FrameDispatcher2 kind 1 takes it and has the host apply it, unless the host is released).
 */
public interface CanvasOperation {
    void apply(CanvasHost host) throws Exception;
}
