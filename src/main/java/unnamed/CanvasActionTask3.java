/*
 * Runs one of several canvas actions chosen by mode, each casting its three untyped operands in
 * its own way. Mode 1 sends a toggle_column_drawer command. Mode 2 picks a placement object. Mode
 * 3 computes overflow insets from the current bounds. Mode 4 stores a string into a state and
 * sends the workspace type "resume" to the host. Any other mode throws IllegalStateException, and
 * checked exceptions from the JSON calls leave through sneakyThrow unwrapped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class CanvasActionTask3 implements Action {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public CanvasActionTask3(Object first, Object second, Object third,
                             byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        try {
            // Modes 1 and 4 return this Unit, while modes 2 and 3 replace it with their own
            // result.
            Object result = Unit.INSTANCE;
            Object first = this.first;
            Object third = this.third;
            Object second = this.second;
            byte b = this.mode;
            if (b != 0) {
                if (b != 1) {
                    if (b != 2) {
                        if (b != 3) {
                            if (b != 4) {
                                // Only modes 1 to 4 are built (CanvasActionTask3Uncalled holds the rest).
                                throw new IllegalStateException("CanvasActionTask3 mode " + b);
                            }
                            String jsonObject = (String) first;
                            MutableState mutableState = (MutableState) second;
                            CanvasHost host = (CanvasHost) third;
                            mutableState.setValue(jsonObject);
                            CanvasDialogs.sendWorkspaceType(host, "resume");
                        } else {
                            CanvasState canvasState = (CanvasState) first;
                            Action action = (Action) second;
                            MutableState mutableSpanFlag = (MutableState) third;
                            // The bounds are taken from the JSON the action returns at call time.
                            // A missing "bounds" key throws JSONException.
                            JSONObject bounds = ((JSONObject) action.call()).getJSONObject("bounds");
                            bounds.getClass();
                            JSONArray jsonArray = null;
                            JSONObject drawerJson = (JSONObject) mutableSpanFlag.getValue();
                            JSONObject connection;
                            // square_corners is passed only when the drawer state holds a
                            // "connection" object. A null state or a missing connection leaves it
                            // null.
                            if (drawerJson != null && (connection = drawerJson.optJSONObject("connection")) != null) {
                                jsonArray = JsonBuilder.getJsonArray("square_corners", connection);
                            }
                            result = CanvasComposeUtils.computeOverflowInsets(canvasState, bounds, 0.0f, jsonArray, null, 10);
                        }
                    } else {
                        MutableState mutableSpanFlag = (MutableState) first;
                        result = (JSONObject) second;
                        JSONObject fallback = (JSONObject) third;
                        // Precedence runs as follows: a "placement" object inside the state wins,
                        // then the second operand, then the third as fallback. For example, a
                        // state without "placement" and a null second operand returns the third.
                        JSONObject placement = (JSONObject) mutableSpanFlag.getValue();
                        if (placement != null) {
                            placement = placement.optJSONObject("placement");
                            if (placement != null) {
                                return placement;
                            }
                        }
                        if (result == null) {
                            return fallback;
                        }
                    }
                } else {
                    CanvasHost host = (CanvasHost) first;
                    Pair[] pairArr = new Pair[3];
                    JSONObject span = (JSONObject) second;
                    String posterName = (String) third;
                    pairArr[0] = new Pair("type", "toggle_column_drawer");
                    // getInt throws JSONException when the span has no convertible "group". The
                    // command is {type: toggle_column_drawer, group, panel}, with panel taken from
                    // the third operand.
                    pairArr[1] = new Pair("group", span.getInt("group"));
                    pairArr[2] = new Pair("panel", posterName);
                    host.sendCanvasCommand(JsonBuilder.build(pairArr));
                }
            } else {
                throw new IllegalStateException("CanvasActionTask3 mode " + b);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
