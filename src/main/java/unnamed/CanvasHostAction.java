/*
 * Runs one of three actions chosen by kind and returns Unit. Kind 0 clears a Boolean state, then
 * has its ScopeData target send delete_preset with the index. Kind 1 sends its CanvasHost an
 * activate_tile command with a panel's id and the tile index. Other kinds point the host's cursor
 * region for a key at the new index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class CanvasHostAction implements Action {
    public final byte kind;
    public final Object target;
    public final int index;

    /**
     * A Boolean MutableState for kind 0, a JSONObject panel for kind 1, else a key into
     * host.cursorRegions.
     */
    public final Object state;

    public CanvasHostAction(byte kind, int index, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            if (kind != 0) {
                CanvasHost host = (CanvasHost) target;
                if (kind != 1) {
                    TextCursorRegion region = (TextCursorRegion) host.cursorRegions.get(state);
                    // A missing region stays missing, and an equal index skips the put; otherwise
                    // a copy that keeps bounds, root and bubble replaces it.
                    if (region != null && region.index != index) {
                        Map map = host.cursorRegions;
                        map.put(state, new TextCursorRegion(region.bounds, index, region.root, region.bubble));
                    }
                } else {
                    Pair[] pairs = new Pair[3];
                    JSONObject panel = (JSONObject) state;
                    pairs[0] = new Pair("type", "activate_tile");
                    pairs[1] = new Pair("panel", panel.getString("id"));
                    pairs[2] = new Pair("tile", index);
                    CanvasHost.sendCanvasCommand(host, JsonBuilder.build(pairs), false, null, 6);
                }
            } else {
                ScopeData scopeData = (ScopeData) this.target;
                ((MutableState) this.state).setValue(Boolean.FALSE);
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("index", this.index);
                scopeData.send("delete_preset", pairs);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
