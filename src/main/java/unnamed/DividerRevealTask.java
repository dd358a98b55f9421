/*
 * A Runnable that sends a reveal_canvas_bar command to the host, with the parsed JSON payload as
 * context and the delay as hold, but only while the host still lists this task as pending.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class DividerRevealTask implements Runnable {
    public final int $delayMillis;
    public final CanvasHost $host;
    public final String $jsonPayload;

    public DividerRevealTask(CanvasHost $host, String $jsonPayload, int $delayMillis) {
        super();
        this.$host = $host;
        this.$jsonPayload = $jsonPayload;
        this.$delayMillis = $delayMillis;
    }

    @Override
    public final void run() {
        try {
            final CanvasHost host = this.$host;
            // A task that the host has since replaced or cleared finds a different value here and
            // does nothing. Clearing the slot first makes this task send at most once.
            if (host.pendingRevealTask == this) {
                host.pendingRevealTask = null;
                CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair[] {new Pair("type", "reveal_canvas_bar"), new Pair("context", new JSONObject(this.$jsonPayload)), new Pair("hold", (Integer) this.$delayMillis)}), false, null, 6);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
