/*
 * Reacts to focus changes for a drawing input: each FocusState's isFocused is written into
 * activeState, and the previous value decides what else happens. Gaining focus clears resultState
 * to null, while losing focus passes the captured scale, callback, size and position states,
 * canvas and both JSON objects to NewDrawingScreensKt.applyExpression; repeated events with
 * unchanged focus do neither.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class CanvasStateUpdater implements Transformer {
    public final MutableState activeState;
    public final MutableState resultState;
    public final JSONObject options;
    public final double scale;
    public final Function1 callback;
    public final MutableState widthState;
    public final MutableState heightState;
    public final JSONObject config;
    public final CanvasHost canvas;
    public final MutableState positionState;

    public CanvasStateUpdater(double scale, Function1 callback, MutableState activeState, MutableState resultState, MutableState widthState, MutableState heightState, MutableState positionState, CanvasHost canvas, JSONObject options, JSONObject config) {
        this.activeState = activeState;
        this.resultState = resultState;
        this.options = options;
        this.scale = scale;
        this.callback = callback;
        this.widthState = widthState;
        this.heightState = heightState;
        this.config = config;
        this.canvas = canvas;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object state) {
        FocusState stateChange = (FocusState) state;
        // Read before the write below, so that the old and new values can be compared to detect a
        // transition.
        boolean wasActive = ((Boolean) this.activeState.getValue()).booleanValue();
        MutableState active = this.activeState;
        active.setValue(Boolean.valueOf(stateChange.isFocused()));
        MutableState result = this.resultState;
        // Only the false-to-true step clears the result; a second focused event finds wasActive
        // already true and does nothing.
        if (!wasActive && ((Boolean) active.getValue()).booleanValue()) {
            result.setValue(null);
        }
        // Only the true-to-false step calls applyExpression, so it runs once per loss of focus.
        if (wasActive && !((Boolean) active.getValue()).booleanValue()) {
            NewDrawingScreensKt.applyExpression(this.scale, this.callback, this.widthState, this.heightState, this.positionState, active, result, this.canvas, this.options, this.config);
        }
        return rb2.a;
    }
}
