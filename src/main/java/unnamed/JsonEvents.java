package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/** Sends one bubble event ({"type":"tap"|"palette"|"properties",…}) to the engine. */
public final class JsonEvents {
    private JsonEvents() {
    }

    public static void dispatch(CanvasHost host, JSONObject event) {
        BubbleUiKt.sendBubbleAction(host, event);
    }
}
