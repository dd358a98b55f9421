/*
 * Click action that asks the canvas host for a layer's blend menu. When json is present it bumps
 * the shared counter and builds a layer_blend_menu request carrying the layer's id. It sends that
 * request with a ValueSelectCallback that receives the new counter value, the request, the counter
 * itself and both states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class LayerBlendMenuAction implements Action {
    public final JSONObject json;
    public final CanvasHost host;
    public final gd1 counter;
    public final long layerId;
    public final MutableState stateA;
    public final MutableState stateB;

    public LayerBlendMenuAction(JSONObject json, CanvasHost host, gd1 counter, long layerId, MutableState stateA, MutableState stateB) {
        this.json = json;
        this.host = host;
        this.counter = counter;
        this.layerId = layerId;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object run() {
        try {
            JSONObject layer = json;
            // A null json makes the click a no-op.
            if (layer != null) {
                gd1 counter = this.counter;
                // The increment comes before the read, so nextIndex is the new value, e.g. 3
                // becomes 4.
                counter.h(counter.g() + 1);
                int nextIndex = counter.g();
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("type", "layer_blend_menu");
                // getLong throws when id is missing, and sneakyThrow passes that on.
                Long l = layer.getLong("id");
                pairs[1] = new Pair("id", l);
                JSONObject request = JsonBuilder.Q(pairs);
                CanvasHost host = this.host;
                host.requestWithReply(request, new ValueSelectCallback(nextIndex, host, layerId, request, counter, stateA, stateB));
            }
            return rb2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
