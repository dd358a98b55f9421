package unnamed;

import art.capycanvas.CanvasHost;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The TakeBubbleRequest body, moved here unchanged (first-commit text): its only builder, ActionCallback
 * kind 0 (a colour tile drag result), is built by nothing (every ActionCallback is built through a
 * two-argument constructor no file holds), and it answers through TakeBubbleResponse, which no file
 * defines. TakeBubbleRequest.transform throws.
 */
final class TakeBubbleRequestUncalled {
    public final BubbleGestureController controller;
    public final long position;
    public final BubbleItem bubbleItem;
    public final String id;
    public final Long revision;
    public final JSONObject data;

    TakeBubbleRequestUncalled(BubbleGestureController bubbleGestureController, long j, BubbleItem bubbleItem, String str, Long l, JSONObject jSONObject) {
        this.controller = bubbleGestureController;
        this.position = j;
        this.bubbleItem = bubbleItem;
        this.id = str;
        this.revision = l;
        this.data = jSONObject;
    }

    public final Object transform(Object obj) {
        BubbleItem bubbleItem = this.bubbleItem;
        String str = this.id;
        Long l = this.revision;
        BubbleGestureController bubbleGestureController = this.controller;
        JSONObject jSONObject = this.data;
        // Does nothing unless matchesBubble accepts the captured bubble, id, revision, controller
        // and data.
        if (BubbleGestureController.matchesBubble(bubbleItem, str, l, bubbleGestureController, jSONObject)) {
            // Input that is not a JSONObject is ignored without error.
            JSONObject jSONObject2 = obj instanceof JSONObject ? (JSONObject) obj : null;
            if (jSONObject2 != null) {
                CanvasHost host = bubbleGestureController.host;
                // The request carries four pairs: type "can_take_bubble", the grab object, the
                // packed position converted to a JSON array, and the configured viewport.
                KeyValuePair[] pairs = new KeyValuePair[4];
                pairs[0] = new KeyValuePair("type", "can_take_bubble");
                pairs[1] = new KeyValuePair("grab", jSONObject2);
                long j = this.position;
                JSONArray position = CanvasHelpers.toJsonArray(j);
                pairs[2] = new KeyValuePair("position", position);
                pairs[3] = new KeyValuePair("viewport", bubbleGestureController.config.viewport);
                // The response handler receives the same captured values so it can continue the
                // exchange.
                host.sendRequest(JsonBuilder.build(pairs), new TakeBubbleResponse(bubbleGestureController, jSONObject2, j, bubbleItem, str, l, jSONObject, (byte) 0));
            }
        }
        return UnitValue.INSTANCE;
    }
}
