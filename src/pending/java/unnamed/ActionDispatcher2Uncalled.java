package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.Pair;

/**
 * One Action type whose behaviour is picked by kind. Kind and payload are fixed at construction,
 * so an instance always performs the same dispatch.
 */
/**
 * ActionDispatcher2's bodies that no file builds (kinds 22, 25), moved here unchanged in their first-commit
 * text. The other kinds stay in ActionDispatcher2, which throws for these two.
 */
public final class ActionDispatcher2Uncalled implements Action {
    public final byte kind;
    public final JSONObject payload;
    public final CanvasHost host;

    public ActionDispatcher2Uncalled(byte kind, CanvasHost host, JSONObject payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    // Runs the host callback selected by kind with the bound payload.
    @Override
    public final Object run() {
        try {
            byte kind = this.kind;
            Unit done = rb2.a;
            JSONObject payload = this.payload;
            CanvasHost host = this.host;
            // Cases that break reach the final return, and every path except case 25 returns
            // rb2.a. Most cases read required keys with getJSONObject, getString or getInt. These
            // throw JSONException when the key is missing or has the wrong type, and the catch
            // below rethrows that exception unwrapped.
            switch (kind) {
                case 22:
                    PanelActions.open(host, payload);
                    return done;
                case 25:
                    // This is the only case that returns an item rather than rb2.a. It returns the
                    // entry keyed by the integer id, or null when the map has none.
                    return (CanvasItem) ((Map) host.itemsById.getValue()).get(payload.getInt("id"));
            }
            return done;
        } catch (Throwable thrown) {
            // The throwable is rethrown as-is, so callers see its original type, including checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
