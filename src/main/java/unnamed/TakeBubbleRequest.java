/*
 * A Transformer that holds a gesture controller, a packed position, a bubble item, an id, an
 * optional revision and a JSON payload. Its transform reads none of these and always throws
 * IllegalStateException.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class TakeBubbleRequest implements Transformer {
    public final BubbleGestureController controller;
    public final long position;
    public final BubbleItem bubbleItem;
    public final String id;
    public final Long revision;
    public final JSONObject data;

    public TakeBubbleRequest(BubbleGestureController bubbleGestureController, long j, BubbleItem bubbleItem, String str, Long l, JSONObject jSONObject) {
        this.controller = bubbleGestureController;
        this.position = j;
        this.bubbleItem = bubbleItem;
        this.id = str;
        // revision is a boxed Long, so it may hold null.
        this.revision = l;
        this.data = jSONObject;
    }

    @Override
    public final Object transform(Object obj) {
        // Nothing builds a TakeBubbleRequest: its body stands in TakeBubbleRequestUncalled.
        throw new IllegalStateException("TakeBubbleRequest is built by nothing");
    }
}
