/*
 * Decides whether a tap completes a double tap. When doubleTapEnabled is set and the newest and
 * previous tap records share an id within the view configuration's double-tap timeout, it sends
 * the host a color_picker "settings" command anchored at anchor. Otherwise it keeps the newest tap
 * as the previous one, but only when enabled, and runs the Function0 held in fallback.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class ColorPickerDismissHandler implements Action {
    public final boolean doubleTapEnabled;
    public final ViewConfiguration clock;
    public final CanvasHost host;
    public final JSONObject anchor;
    public final MutableState firstTap;
    public final MutableState lastTap;
    public final MutableState fallback;

    public ColorPickerDismissHandler(boolean doubleTapEnabled, ViewConfiguration clock, CanvasHost host, JSONObject anchor, MutableState firstTap, MutableState lastTap, MutableState fallback) {
        this.doubleTapEnabled = doubleTapEnabled;
        this.clock = clock;
        this.host = host;
        this.anchor = anchor;
        this.firstTap = firstTap;
        this.lastTap = lastTap;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        MutableState firstState = this.firstTap;
        TapRecord current = (TapRecord) firstState.getValue();
        // Both states are cleared before the check. After a completed double tap neither is
        // stored, so a third tap cannot pair with the second.
        firstState.setValue(null);
        MutableState lastState = this.lastTap;
        TapRecord previous = (TapRecord) lastState.getValue();
        lastState.setValue(null);
        boolean enabled = this.doubleTapEnabled;
        if (enabled && current != null && previous != null && current.id == previous.id) {
            long timeout = this.clock.getDoubleTapTimeoutMillis();
            long elapsed = current.time - previous.time;
            // A negative gap is rejected. With a previous time of 1000, a timeout of 300 and a
            // current time of 1200, elapsed is 200 and the command is sent; at 1400, elapsed is
            // 400 and the fallback runs.
            if (0L <= elapsed && elapsed <= timeout) {
                CanvasHost host = this.host;
                JSONObject message = JsonBuilder.build(new Pair[]{new Pair("type", "color_picker"), new Pair("action", JsonBuilder.build(new Pair[]{new Pair("kind", "settings"), new Pair("anchor", this.anchor)}))});
                CanvasHost.sendCanvasCommand(host, message, false, null, 6);
                return rb2.a;
            }
        }

        if (enabled) {
            // If current is null this stores null, so the next tap has nothing to pair with.
            lastState.setValue(current);
        }

        ((Function0) this.fallback.getValue()).invoke();
        return rb2.a;
    }
}
