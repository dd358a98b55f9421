/*
 * Runs one of two callbacks, chosen by kind. A nonzero kind places two LayoutBox values into the
 * rf1 scope passed to transform. Kind 0 handles a drop for a ColorState: it sends a move_tile
 * canvas command when the argument carries a "target" object, or else a bubble_grab request whose
 * reply goes to a TakeBubbleRequest. Both paths return the Unit held in rb2.a.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionCallback implements Transformer {
    /**
     * Picks the branch in transform: 0 is the ColorState drop, and any other value is the two-box
     * placement.
     */
    public final byte kind;
    public final int index;
    public final Object owner;
    public final Object item;
    /**
     * In the placement branch, its width sets the second box's x; in the drop branch, it is passed
     * on to TakeBubbleRequest.
     */
    public final long token;

    public ActionCallback(int i, Object obj, Object obj2, long j, byte b) {
        this.kind = b;
        this.index = i;
        this.owner = obj;
        this.item = obj2;
        this.token = j;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            Unit unit = rb2.a;
            final int i = this.index;
            final Object obj2 = this.item;
            final Object obj3 = this.owner;
            if (this.kind != 0) {
                LayoutBox first = (LayoutBox) obj3;
                LayoutBox second = (LayoutBox) obj2;
                rf1 scope = (rf1) obj;
                rf1.j(scope, first, 0, 0);
                // The second box goes at x = width - centerX and y = index; for example, a width
                // of 300 and a centerX of 40 give x 260.
                rf1.j(scope, second, ConstraintValues.widthFor(this.token) - second.centerX, i);
                return unit;
            }
            ColorState colorState = (ColorState) obj3;
            JSONObject jSONObject = (JSONObject) obj2;
            // A drop for any index other than the state's target index is ignored.
            if (i != colorState.targetIndex) {
                return unit;
            }
            // An argument that is not a JSONObject is treated like a missing target, so the bubble
            // path runs.
            JSONObject jSONObject2 = (JSONObject) (obj instanceof JSONObject ? obj : null);
            JSONObject jSONObject3 = jSONObject2 != null ? jSONObject2.optJSONObject("target") : null;
            JSONObject jSONObject4 = jSONObject.getJSONObject("item");
            if (jSONObject3 != null) {
                CanvasHost.sendCanvasCommand(colorState.host, BotGainSlot.build(new Pair[]{new Pair("type", "move_tile"), new Pair("panel", jSONObject4.getString("panel")), new Pair("tile", Integer.valueOf(jSONObject4.getInt("tile"))), new Pair("target", jSONObject3), new Pair("viewport", colorState.viewport)}), false, null, 6);
            } else {
                BubbleGestureController bubbleController = colorState.bubbleController;
                // With no bubble controller and no target, nothing is sent.
                if (bubbleController != null) {
                    BubbleCallback bubbleCallback = new BubbleCallback(i, colorState, (byte) 0);
                    String controlId = bubbleController.resolveControl(jSONObject4);
                    final CanvasHost canvasHost = bubbleController.host;
                    Long timeMillis = HostClock.getTimeMillisOf(canvasHost);
                    canvasHost.requestWithReply(BotGainSlot.build(new Pair[]{new Pair("type", "bubble_grab"), new Pair("grab", jSONObject4), new Pair("held", Boolean.TRUE)}), new TakeBubbleRequest(bubbleController, this.token, bubbleCallback, controlId, timeMillis, jSONObject4));
                }
            }
            return unit;
        } catch (JSONException e) {
            // org.json getters such as getJSONObject, getString and getInt throw JSONException
            // when a key is missing or has the wrong type; the exception passes through unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
