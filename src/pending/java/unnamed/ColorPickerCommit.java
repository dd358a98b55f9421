/*
 * Decides whether two recorded presses form a quick pair that opens the color picker. run takes
 * and clears both pending presses. It sends a color_picker command carrying the anchor only when
 * enabled is true, both presses exist, they share a pointerId, and press1's timestamp is between 0
 * and the threshold past press2's. In every other case it runs the Action held in fallback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class ColorPickerCommit implements Action {

    public final boolean enabled;
    public final SizedPaintStyle clock;
    public final CanvasHost host;
    public final JSONObject anchor;
    public final MutableState pendingFirst;
    public final MutableState pendingSecond;
    public final MutableState fallback;

    public ColorPickerCommit(boolean enabled, SizedPaintStyle clock, CanvasHost host, JSONObject anchor, MutableState pendingFirst, MutableState pendingSecond, MutableState fallback) {
        this.enabled = enabled;
        this.clock = clock;
        this.host = host;
        this.anchor = anchor;
        this.pendingFirst = pendingFirst;
        this.pendingSecond = pendingSecond;
        this.fallback = fallback;
    }

    @Override
    public final Object run() {
        // Both slots are emptied before any branch, so every path leaves pendingFirst null.
        PendingPress press1 = (PendingPress) pendingFirst.getValue();
        pendingFirst.setValue(null);
        PendingPress press2 = (PendingPress) pendingSecond.getValue();
        pendingSecond.setValue(null);

        if (!enabled || press1 == null || press2 == null || press1.pointerId != press2.pointerId) {
            // When disabled, pendingSecond stays null; when enabled, press1 is kept as the second
            // press that the next run will read.
            if (enabled) {
                pendingSecond.setValue(press1);
            }
            ((Action) fallback.getValue()).run();
            return uo2.a;
        }

        long threshold = clock.getPrimaryColor();
        // For example, timestamps 1300 and 1000 with a threshold of 400 give a delay of 300 and
        // open the picker; a negative delay never opens it.
        long delay = press1.timestamp - press2.timestamp;

        // a second press within the threshold opens the color picker
        if (0L <= delay && delay <= threshold) {
            JSONObject action = JsonBuilder.build(new Pair[]{new Pair("kind", "settings"), new Pair("anchor", anchor)});
            JSONObject json = JsonBuilder.build(new Pair[]{new Pair("type", "color_picker"), new Pair("action", action)});
            CanvasHost.sendCanvasCommand(host, json, false, null, 6);
            return uo2.a;
        }

        pendingSecond.setValue(press1);
        ((Action) fallback.getValue()).run();
        return uo2.a;
    }
}
