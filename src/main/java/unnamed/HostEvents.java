package unnamed;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts an event of a floating dialog to the engine on the dialog's own message (its anchor), as its
 * header drag does (DragGestureCoroutine): the event's fields put on a copy of the message, the
 * callback run once the engine has applied it (SuspendWorker 8: the dialog's measured size, kind
 * "measure", whose answer ActionDispatch 15 records).
 */
public final class HostEvents {
    private HostEvents() {
    }

    public static void post(CanvasHost host, JSONObject anchor, JSONObject event, Object callback) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (java.util.Iterator<String> keys = event.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, event.opt(key));
        }
        ActionMessagesKt.sendAction(host, anchor, fields, callback);
    }
}
