package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The canvas-message send under the name CanvasAction calls (as HostActionTask does through
 * BufferFactory.dispatch): a {"type": ...} event to the engine through the host.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void dispatchEvent(CanvasHost host, JSONObject event) {
        BufferFactory.dispatch(host, event);
    }
}
