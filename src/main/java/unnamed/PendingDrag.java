package unnamed;

import org.json.JSONObject;

/**
 * The bubble drag that BubbleGestureController holds while its pointer is down: the pointer, whether
 * it has started, what it grabbed (the drag's JSON) and its last position (packed), which
 * endGesture sends as "up" or "cancel".
 */
public class PendingDrag {
    public final long pointerId;
    public boolean active;
    public final JSONObject grab;
    public long position;

    public PendingDrag(long pointerId, boolean active, JSONObject grab, long position) {
        this.pointerId = pointerId;
        this.active = active;
        this.grab = grab;
        this.position = position;
    }
}
