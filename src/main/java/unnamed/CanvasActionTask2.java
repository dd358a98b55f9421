/*
 * Runs one canvas action, chosen by the kind byte, when invoked. Kind 0 sends the payload through
 * the host to the native engine and then refreshes. Kind 1 sends an activate_tile command that
 * names the control's id as panel and the payload's id as tile. Any other kind hands a
 * toggle_slider_bookmark map to a ToolbarEditHandler. Any throwable, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class CanvasActionTask2 implements Action {
    public final byte kind;
    public final JSONObject control;
    public final CanvasHost host;
    public final JSONObject payload;

    public CanvasActionTask2(byte kind, CanvasHost host, JSONObject control, JSONObject payload) {
        this.kind = kind;
        this.control = control;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = rb2.a;
            JSONObject payload = this.payload;
            CanvasHost canvasHost = this.host;
            JSONObject control = this.control;
            byte kind = this.kind;
            if (kind != 0) {
                if (kind == 1) {
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair("type", "activate_tile");
                    // getString and getInt throw when the key is missing, and the exception
                    // reaches the caller through the catch below.
                    String id = control.getString("id");
                    pairs[1] = new Pair("panel", id);
                    Integer tileId = payload.getInt("id");
                    pairs[2] = new Pair("tile", tileId);
                    CanvasHost.sendCanvasCommand(canvasHost, gf.Q(pairs), false, null, 6);
                    return unit;
                }
                new ToolbarEditHandler((byte) 1, canvasHost, payload).transform(gf.Q(new Pair("type", "toggle_slider_bookmark"), new Pair("control", control)));
                return unit;
            }
            // A null control keeps the host's current active control rather than clearing it.
            if (control != null) {
                canvasHost.activeControl = control;
            }
            long handle = canvasHost.nativeHandle;
            JSONObject input = canvasHost.buildInput(payload);
            String inputJson = input.toString();
            // The native handle and the JSON built from the payload go to Native.input, and the
            // reply is parsed only to check it before refresh(true).
            String queryHandleWithData = Native.input(handle, inputJson);
            // Throws if the native reply is not valid JSON.
            new JSONObject(queryHandleWithData);
            canvasHost.refresh(true);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
