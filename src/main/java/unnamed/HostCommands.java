package unnamed;

import art.capycanvas.CanvasHost;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the editor's small commands to the engine through the host.
 */
public final class HostCommands {

    private HostCommands() {
    }

    /** Sends {"type": type}. */
    public static void send(CanvasHost host, String type) {
        host.sendCanvasCommand(type);
    }

    /** Sends a message as it is; urgent puts it at the front of the engine's queue. */
    public static void applyEntry(CanvasHost host, JSONObject message, boolean urgent) {
        host.sendCanvasCommand(message, urgent, null);
    }

    /** Sends a copy of the message with the options' keys set over its own. */
    public static void applyWithOptions(CanvasHost host, JSONObject message, JSONObject options) throws JSONException {
        JSONObject merged = new JSONObject(message.toString());
        for (Iterator keys = options.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            merged.put(key, options.get(key));
        }
        host.sendCanvasCommand(merged);
    }

    /** An op of the colour editor, such as {"op":"shape"}, sent as {"type":"color","action":op}. */
    public static void sendOp(CanvasHost host, JSONObject op) {
        CanvasComposeUtils.sendColorAction(host, op);
    }
}
