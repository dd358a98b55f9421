package unnamed;

import art.capycanvas.CanvasHost;
import org.json.JSONObject;

/**
 * Kind 0: the flush of a queued tool bar edit (ToolSettingHandler): on the engine thread, the edit last
 * queued under key in the host's pending edits is taken out and sent, so that of several values set
 * before the flush only the last reaches the engine.
 */
public final class PendingEditTask implements Runnable {
    public final CanvasHost host;
    public final Object key;
    public final byte kind;

    public PendingEditTask(CanvasHost host, Object key, byte kind) {
        this.host = host;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        JSONObject edit = (JSONObject) host.pendingEdits.remove(key);
        if (edit != null) {
            host.sendCanvasCommand(edit);
        }
    }
}
