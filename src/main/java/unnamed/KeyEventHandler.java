/*
 * Handles one key event for a view whose options come from a JSON object, and returns Boolean true
 * when it consumes the event. Both flags must be true and the event must be a key-down. F2 then
 * sends the first enabled rename action to the canvas host. The menu combinations instead hide the
 * view model's visibility flag and set its label to the stored query. Every other event returns
 * false.
 */
package unnamed;

import android.view.KeyEvent;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;

public final class KeyEventHandler implements Transformer {
    public final boolean active;
    public final boolean allowed;
    public final TimelineState viewModel;
    public final CanvasHost canvasHost;
    public final JSONObject json;
    public final String query;

    public KeyEventHandler(boolean allowed, boolean active, JSONObject json, TimelineState viewModel, String query, CanvasHost canvasHost) {
        this.allowed = allowed;
        this.active = active;
        this.json = json;
        this.viewModel = viewModel;
        this.query = query;
        this.canvasHost = canvasHost;
    }

    @Override
    public final Object transform(Object input) {
        try {
            KeyEvent nativeKeyEvent = ((KeyInput) input).event;
            boolean applied = false;
            // key down of F2
            if (allowed && active && nativeKeyEvent.getAction() == 0 && nativeKeyEvent.getKeyCode() == 132) {
                // Scans the options in order and stops at the first one that is enabled and whose
                // action type is "rename"; later matches are ignored.
                ArrayList options = JsonBuilder.asList(JsonBuilder.getArray("options", json));
                int size = options.size();
                JSONObject rename = null;
                for (int i = 0; i < size; i++) {
                    JSONObject opt = (JSONObject) options.get(i);
                    if (opt.optBoolean("enabled") && Helpers.jsonStringEquals(opt, "action", "type", "rename")) {
                        rename = opt;
                        break;
                    }
                }
                if (rename != null) {
                    JSONObject jsonObject = JsonBuilder.build(new Pair("type", "action"), new Pair("action", rename.getJSONObject("action")));
                    canvasHost.sendCanvasCommand(jsonObject);
                }
                // F2 counts as handled even when no rename option exists, so the key is consumed
                // without anything being sent.
                applied = true;
            // key down of Menu, or of Shift+F10
            } else if (allowed && active && nativeKeyEvent.getAction() == 0 && (nativeKeyEvent.getKeyCode() == 82 || nativeKeyEvent.getKeyCode() == 140 && nativeKeyEvent.isShiftPressed())) {
                TimelineState timelineRenderer = viewModel;
                timelineRenderer.isVisible.setValue(Boolean.FALSE);
                timelineRenderer.setLabel(query);
                applied = true;
            }

            return applied;
        } catch (Throwable thrown) {
            // Any throwable from the JSON reads or the host call reaches the caller unchanged,
            // checked ones included, with no wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
