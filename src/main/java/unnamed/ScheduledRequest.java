/*
 * Mutable record pairing an owner and a callback with a start time, a running flag and a queue.
 */
package unnamed;

public final class ScheduledRequest {
    public BitmapHandle owner;
    public CanvasHandle callback;
    public long startTime = 0;
    public boolean running = false;
    public final DrawScopeHandle queue = new DrawScopeHandle();
}
