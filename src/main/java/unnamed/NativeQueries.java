package unnamed;

import art.capycanvas.Native;

import org.json.JSONObject;

/**
 * Engine queries under the name the import path asks by: the JSON request goes to Native.query for
 * the given engine handle or request id, and the engine's answer comes back as text.
 */
public final class NativeQueries {
    public static String queryNative(JSONObject request, long handle) {
        return CanvasHelpers2.queryNative(request, handle);
    }
}
