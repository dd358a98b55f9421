/*
 * Performs one of three canvas actions on a CanvasHost, picked by kind, using the control and
 * params objects given at construction. Kind 0 stores a non-null control as the host's
 * pendingControl, sends the host-built input request to Native.input, checks that the reply parses
 * as JSON and refreshes the host. Kind 1 sends an activate_tile command naming the panel and tile
 * ids, and every other kind sends a toggle_slider_bookmark event through Theme. Whatever is thrown
 * leaves call unwrapped.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;

public final class NativeInputTask implements Action {
    public final int kind;
    public final JSONObject control;
    public final CanvasHost host;
    public final JSONObject params;

    public NativeInputTask(
        int kind,
        CanvasHost host,
        JSONObject control,
        JSONObject params) {

        this.kind = kind;
        this.control = control;
        this.host = host;
        this.params = params;
    }

    @Override
    public final Object call() {
        try {
            int kind = this.kind;
            Unit unit = uo2.a;
            JSONObject params = this.params;
            CanvasHost host = this.host;
            JSONObject control = this.control;
            switch (kind) {
                case 0:
                    // A null control keeps whatever pendingControl the host already had.
                    if (control != null) {
                        host.pendingControl = control;
                    }

                    long handle = host.nativeHandle;
                    String request = host.buildInput(params).toString();

                    String response = Native.input(handle, request);

                    // Parsed only to reject a malformed native response.
                    new JSONObject(response);
                    // Reached only when the reply parsed; a malformed reply throws out of call
                    // before the refresh happens.
                    host.refresh(true);

                    return unit;
                // Reads id from both control and params, so neither may be null in this case.
                case 1:
                    CanvasHost.sendCanvasCommand(
                        host,
                        JsonUtils.mapOfPairs(
                            new Pair("type", "activate_tile"),
                            new Pair("panel", control.getString("id")),
                            new Pair("tile", params.getInt("id"))
                        ),
                        false,
                        null,
                        6
                    );

                    return unit;
                // Any kind other than 0 or 1, negative values included, lands here.
                default:
                    Theme.sendControlEvent(
                        host,
                        params,
                        JsonUtils.mapOfPairs(
                            new Pair("type", "toggle_slider_bookmark"),
                            new Pair("control", control)));

                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind to 1, the activate_tile case.
     */
    public NativeInputTask(
        CanvasHost host,
        JSONObject control,
        JSONObject params) {
        kind = 1;
        this.host = host;
        this.control = control;
        this.params = params;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
