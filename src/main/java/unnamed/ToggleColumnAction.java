/*
 * Deferred action that, for kind 0, reads the group number from a JSON object and sends a
 * toggle_column_drawer command with that group and a panel string to the canvas host. Any other
 * kind throws IllegalStateException. Checked exceptions, such as the JSONException from a missing
 * group, are rethrown without wrapping.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ToggleColumnAction implements Action {
    public final int kind;
    public final CanvasHost host;
    /**
     * These are cast to JSONObject and String in kind 0, so callers of that kind must pass those
     * types or the casts throw.
     */
    public final Object json;
    public final Object panel;
    public ToggleColumnAction(CanvasHost host, Object json, Object panel, int kind) {
        this.kind = kind;
        this.host = host;
        this.json = json;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        try {
            int i;
            Object panel;
            Object json;
            CanvasHost host;
            i = this.kind;
            panel = this.panel;
            json = this.json;
            host = this.host;
            // Kind 0 posts a toggle message built from the JSON group and panel string.
            switch(i) {
                case 0:
                    JSONObject json2 = (JSONObject) json;
                    String panel2 = (String) panel;
                    // getInt fails with JSONException when group is absent or not numeric, and
                    // then no command is sent.
                    int i2 = json2.getInt("group");

                    JSONObject json3 = JsonUtils.jsonObjectOf(
                            new JsonField[]{
                                    new JsonField("type", "toggle_column_drawer"),
                                    new JsonField("group", Integer.valueOf(i2)),
                                    new JsonField("panel", panel2), }
                    );
                    host.sendCanvasCommand(json3);
                    return Unit.INSTANCE;
                default:
                    // Built by nothing: the body stands in ToggleColumnActionUncalled.
                    throw new IllegalStateException("ToggleColumnAction kind " + i + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged through the unchecked generic cast below.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
