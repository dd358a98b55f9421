/*
 * A composable callback that shows the panel dialog for the host, canvas state, payload, extras,
 * label and state holder it was built with. It receives a Composer and an Integer. The variant
 * byte picks a branch, but all three branches make the same ShowPanelDialog call with the same
 * arguments and the same resolved code, so the result does not depend on it. It returns Unit in
 * every case.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasActionLambda
implements BinaryFunction {
    public final byte variant;
    public final CanvasHost host;
    public final CanvasState canvasState;
    public final JSONObject payload;
    public final JSONObject extras;
    public final String label;
    public final CanvasStateHolder model;

    /**
     * Stores each captured value as given; variant is read only to choose a branch in apply2.
     */
    public CanvasActionLambda(CanvasHost canvasHost, CanvasState canvasState, JSONObject jSONObject, JSONObject jSONObject2, String string, CanvasStateHolder canvasStateHolder, byte variant) {
        this.variant = variant;
        this.host = canvasHost;
        this.canvasState = canvasState;
        this.payload = jSONObject;
        this.extras = jSONObject2;
        this.label = string;
        this.model = canvasStateHolder;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        byte variant = this.variant;
        if (variant != 0) {
            CanvasHost host = this.host;
            Composer composer = (Composer)object;
            ((Integer)object2).getClass();
            if (variant != 1) {
                // The flags value passed to the dialog comes from resolveCode applied to one fixed
                // constant, and it is the same in each branch.
                int n = ResultKt.resolveCode(24577);
                CanvasComposeKt.ShowPanelDialog(host, this.canvasState, this.payload, this.extras, this.label, this.model, composer, n);
            } else {
                int n = ResultKt.resolveCode(24577);
                CanvasComposeKt.ShowPanelDialog(host, this.canvasState, this.payload, this.extras, this.label, this.model, composer, n);
            }
        } else {
            Composer composer = (Composer)object;
            ((Integer)object2).getClass();
            int n = ResultKt.resolveCode(24577);
            CanvasComposeKt.ShowPanelDialog(this.host, this.canvasState, this.payload, this.extras, this.label, this.model, composer, n);
        }
        return unit;
    }
}
