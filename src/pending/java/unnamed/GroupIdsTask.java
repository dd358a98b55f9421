/*
 * Runs one JSON-driven step against a PanelDragController, chosen by state. State 4, which the
 * two-argument constructor always sets, turns the data's "groups" array into a list of integer ids
 * and returns it. State 0 sends a ribbon input naming data's id, and state 1 asks the sink for a
 * panel handle. Every other state passes data to sink.onInput unchanged. Checked exceptions, such
 * as JSONException, reach the caller unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;

public final class GroupIdsTask implements Action {

    public final int state;
    public final PanelDragController sink;
    public final JSONObject data;

    public GroupIdsTask(JSONObject data, PanelDragController sink) {
        state = 4;
        this.data = data;
        this.sink = sink;
    }

    @Override
    public final Object run() {
        try {
            switch (state) {
                case 0: {
                    Pair[] entries = new Pair[2];
                    entries[0] = new Pair("kind", "ribbon");
                    // getString throws JSONException when data has no "id" field.
                    String panelId = this.data.getString("id");
                    entries[1] = new Pair("panel", panelId);
                    this.sink.onInput(JsonUtils.toObject(entries));
                    break;
                }
                case 1:
                    this.sink.requestPanelHandle(this.data);
                    break;
                case 2:
                    this.sink.onInput(this.data);
                    break;
                case 3:
                    this.sink.onInput(this.data);
                    break;
                case 4: {
                    // Each object produced by ListUtils.mapIds must carry an int "id". The ids are
                    // added in iteration order, so objects with ids 3 and 7 give [3, 7].
                    Iterable groups = ListUtils.mapIds(JsonUtils.asObjects(JsonUtils.getArray("groups", this.data)), new IdMapper(4, this.sink));
                    ArrayList ids = new ArrayList<>(sp.G0(groups));
                    for (JSONObject group : (Iterable<JSONObject>) groups) {
                        ids.add(Integer.valueOf(group.getInt("id")));
                    }
                    // Only state 4 returns a value other than uo2.a.
                    return ids;
                }
                case 5:
                    this.sink.onInput(this.data);
                    break;
                case 6:
                    this.sink.onInput(this.data);
                    break;
                default:
                    this.sink.onInput(this.data);
                    break;
            }
            return uo2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the two-argument constructor, this one takes state from the caller, and sink comes
     * before data.
     */
    public GroupIdsTask(int i, PanelDragController sink, JSONObject data) {
        state = i;
        this.sink = sink;
        this.data = data;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
