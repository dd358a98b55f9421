/*
 * Runs one command against a CanvasState, chosen by the action byte and fed by the JSON payload.
 * Code 0 dispatches a ribbon object built from the payload's id, 1 selects the payload, and 2
 * opens tool variants anchored on it. Code 5 returns the ids of filtered groups instead of the
 * unit value. Every other code, including default, dispatches the payload unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class JsonCommandAction implements Action {
    public final byte action;
    public final CanvasState target;
    public final JSONObject payload;

    public JsonCommandAction(byte action, CanvasState target, JSONObject payload) {
        super();
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            byte action = this.action;
            Object result = rb2.a;
            JSONObject payload = this.payload;
            CanvasState target = this.target;
            switch (action) {
                case 0: {
                    Pair pairOne = new Pair("kind", "ribbon");
                    // getString throws JSONException when id is absent; the exception leaves
                    // invoke through rethrow.
                    String panelId = payload.getString("id");
                    Pair pairTwo = new Pair("panel", panelId);
                    Pair[] pairs = new Pair[] { pairOne, pairTwo };
                    // Produces an object with kind "ribbon" and panel set to the id.
                    target.dispatch(JsonBuilder.objectOf(pairs));
                    return result;
                }
                case 1: {
                    target.select(payload);
                    return result;
                }
                case 2: {
                    Pair pairOneOut = new Pair("kind", "tool_variants");
                    Pair pairTwoOut = new Pair("anchor", payload);
                    Pair[] pairsOut = new Pair[] { pairOneOut, pairTwoOut };
                    // The payload serves both as the target of openFor and as the anchor inside
                    // the new object.
                    target.openFor(payload, JsonBuilder.objectOf(pairsOut));
                    return result;
                }
                case 3: {
                    target.dispatch(payload);
                    return result;
                }
                case 4: {
                    target.dispatch(payload);
                    return result;
                }
                case 5: {
                    // Ids of the groups that pass the filter
                    Iterable groups = zm.q0(JsonBuilder.objects(JsonBuilder.getArray("groups", payload)), new SwitchComparator(target, (byte) 4));
                    ArrayList ids = new ArrayList(an.X(groups));
                    for (Object group : groups) {
                        // getInt throws when a group lacks id; this branch returns a List of
                        // Integer rather than rb2.a, so callers must handle both result types.
                        ids.add(Integer.valueOf(((JSONObject) group).getInt("id")));
                    }
                    return ids;
                }
                case 6: {
                    target.dispatch(payload);
                    return result;
                }
                case 7: {
                    target.dispatch(payload);
                    return result;
                }
                default: {
                    target.dispatch(payload);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException leave a() unwrapped
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
