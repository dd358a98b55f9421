package unnamed;

import org.json.JSONObject;

/**
 * A bubble drag that ItemResolver holds while its pointer is down: the pointer, whether it has
 * started, the drag's JSON and the last position (packed), which endDrag sends as "up" or "cancel".
 */
public final class PendingDrag {
    public final long pointerId;
    public boolean active;
    public final JSONObject json;
    public long time;

    public PendingDrag(long pointerId, boolean active, JSONObject json, long time) {
        this.pointerId = pointerId;
        this.active = active;
        this.json = json;
        this.time = time;
    }
}
