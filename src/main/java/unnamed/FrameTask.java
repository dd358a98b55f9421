package unnamed;

import art.capycanvas.CanvasHost;

/**
 * One frame's work, chosen by kind.
 *
 * Kind 0: posted on the bar view's animation by CapyBarController.scheduleFrame with the
 * controller's frameCount at posting; a release in between raises that count, and the task then
 * does nothing. Otherwise it sends the bar's tick ({"kind":"capy"}) unless the bar has ended.
 * Kind 1: queued on the engine thread by CanvasHostTask case 6 with a System.nanoTime deadline;
 * while the host runs it posts the host's frame callback on the render handler for that time.
 */
public final class FrameTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final long value;

    public FrameTask(CapyBarController controller, int frame, byte kind) {
        this.kind = kind;
        this.target = controller;
        this.value = frame;
    }

    public FrameTask(byte kind, long deadline, CanvasHost host) {
        this.kind = kind;
        this.target = host;
        this.value = deadline;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            CapyBarController controller = (CapyBarController) this.target;
            if (controller.frameCount != (int) this.value) {
                return;
            }
            controller.frameScheduled = false;
            new DispatchTask(controller, (byte) 1).call();
            return;
        }
        CanvasHost host = (CanvasHost) this.target;
        if (!host.running || host.closed || host.frameScheduled) {
            return;
        }
        host.frameScheduled = true;
        long delayMs = Math.max(0L, (this.value - System.nanoTime()) / 1_000_000L);
        host.renderHandler.postDelayed(host.frameCallback, delayMs);
    }
}
