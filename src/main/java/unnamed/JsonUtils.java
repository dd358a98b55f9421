package unnamed;

/**
 * JsonBuilder under the name some callers use, with the close helpers they call beside it.
 */
public class JsonUtils extends JsonBuilder {

    /** Closes closeable (when not null) after a block that ended with cause, or normally when null. */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    /** Sends a {"type":…} message to the engine, as it is (CanvasHost.sendCanvasCommand). */
    public static void dispatch(art.capycanvas.CanvasHost host, org.json.JSONObject message) {
        host.sendCanvasCommand(message);
    }

    public static void sendJson(art.capycanvas.CanvasHost host, org.json.JSONObject message) {
        host.sendCanvasCommand(message);
    }

    /** A value or none (null), read through value (CanvasActionCoroutine 9: the export format's MIME type). */
    public static Optional optionalOf(Object value) {
        return new Optional(value);
    }

    public static final class Optional {
        public final Object value;

        Optional(Object value) {
            this.value = value;
        }
    }

    /** Sends a panel {"op":…} to the engine as it is (such as the opacity popup's close_opacity). */
    public static void sendJsonOp(art.capycanvas.CanvasHost host, org.json.JSONObject op) {
        host.sendCanvasCommand(op);
    }
}
