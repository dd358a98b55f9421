package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasStateUpdater implements Function1 {
    public final j11 activeState;
    public final j11 resultState;
    public final JSONObject options;
    public final double scale;
    public final Function1 callback;
    public final j11 widthState;
    public final j11 heightState;
    public final JSONObject config;
    public final CanvasHost canvas;
    public final j11 positionState;

    public CanvasStateUpdater(double scale, Function1 callback, j11 activeState, j11 resultState, j11 widthState, j11 heightState, j11 positionState, CanvasHost canvas, JSONObject options, JSONObject config) {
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
        StateChange stateChange = (StateChange) state;
        // Read before the overwrite below, because both checks compare the old active flag with
        // the new one.
        boolean wasActive = ((Boolean) this.activeState.getValue()).booleanValue();
        j11 active = this.activeState;
        active.setValue(Boolean.valueOf(stateChange.isActive()));
        j11 result = this.resultState;
        // Becoming active clears the previous result.
        if (!wasActive && ((Boolean) active.getValue()).booleanValue()) {
            result.setValue(null);
        }
        // Becoming inactive runs applyExpression once per transition; an unchanged flag does
        // nothing.
        if (wasActive && !((Boolean) active.getValue()).booleanValue()) {
            NewDrawingScreensKt.applyExpression(this.scale, this.callback, this.widthState, this.heightState, this.positionState, active, result, this.canvas, this.options, this.config);
        }
        return Unit.INSTANCE;
    }
}
